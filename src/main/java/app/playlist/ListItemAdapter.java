package app.playlist;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.c.anawar.hein.AnawarliveActivity;
import com.c.anawar.hein.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class ListItemAdapter extends BaseAdapter {

    final AnawarliveActivity activity;

    ArrayList<HashMap<String, Object>> items;

    @Override
    public Object getItem(int index)
    {
        return getRow(index);
    }

    public ListItemAdapter(AnawarliveActivity activity, ArrayList<HashMap<String, Object>> items)
    {
        super();
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount ()
    {
        return items.size();
    }

    public HashMap<String, Object> getRow (int index)
    {
        return items.get(index);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int _position, View _v, ViewGroup _container)
    {
        LayoutInflater _inflater = activity.getLayoutInflater();
        View _v_new = _v;
        if (_v_new == null) {
            _v_new = _inflater.inflate(R.layout.alt_playlist, null);
        }
        final android.widget.LinearLayout cardBase = (android.widget.LinearLayout)_v_new.findViewById(R.id.cardBase);
        final android.widget.LinearLayout coverLayout = (android.widget.LinearLayout)_v_new.findViewById(R.id.coverLayout);
        final android.widget.LinearLayout contentLayout = (android.widget.LinearLayout)_v_new.findViewById(R.id.contentLayout);
        final android.widget.LinearLayout buttonLayout = (android.widget.LinearLayout)_v_new.findViewById(R.id.buttonLayout);
        final android.widget.ImageView coverImage = (android.widget.ImageView)_v_new.findViewById(R.id.coverImage);
        final android.widget.TextView showTitle = (android.widget.TextView)_v_new.findViewById(R.id.showTitle);
        final android.widget.LinearLayout infoLayout = (android.widget.LinearLayout)_v_new.findViewById(R.id.infoLayout);
        final android.widget.LinearLayout showDate = (android.widget.LinearLayout)_v_new.findViewById(R.id.showDate);
        final android.widget.LinearLayout showTime = (android.widget.LinearLayout)_v_new.findViewById(R.id.showTime);
        final android.widget.LinearLayout broadcastTime = (android.widget.LinearLayout)_v_new.findViewById(R.id.broadcastTime);
        final android.widget.TextView showDate1 = (android.widget.TextView)_v_new.findViewById(R.id.showDate1);
        final android.widget.ImageView dateIcon = (android.widget.ImageView)_v_new.findViewById(R.id.dateIcon);
        final android.widget.TextView agoText = (android.widget.TextView)_v_new.findViewById(R.id.agoText);
        final com.airbnb.lottie.LottieAnimationView livetop = (com.airbnb.lottie.LottieAnimationView)_v_new.findViewById(R.id.livetop);
        final android.widget.LinearLayout dayCover = (android.widget.LinearLayout)_v_new.findViewById(R.id.dayCover);
        final android.widget.TextView showTime1 = (android.widget.TextView)_v_new.findViewById(R.id.showTime1);
        final android.widget.ImageView timeIcon = (android.widget.ImageView)_v_new.findViewById(R.id.timeIcon);
        final android.widget.ImageView moreIcon = (android.widget.ImageView)_v_new.findViewById(R.id.moreIcon);
        final android.widget.TextView notifButton = (android.widget.TextView)_v_new.findViewById(R.id.notifButton);
		
        showDate1.setTypeface(Typeface.createFromAsset(activity.getAssets(),StringDecoder.decode("")), Typeface.BOLD);
        agoText.setTypeface(Typeface.createFromAsset(activity.getAssets(),StringDecoder.decode("")), Typeface.BOLD);
        showTime1.setTypeface(Typeface.createFromAsset(activity.getAssets(),StringDecoder.decode("")), Typeface.BOLD);
        showTitle.setTypeface(Typeface.createFromAsset(activity.getAssets(),StringDecoder.decode("")), Typeface.BOLD);
        notifButton.setTypeface(Typeface.createFromAsset(activity.getAssets(),StringDecoder.decode("")), Typeface.BOLD);
		
        showDate1.setText(items.get(_position).get(StringDecoder.decode("")).toString());
        showTime1.setText(items.get(_position).get(StringDecoder.decode("")).toString());
        Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(_position).get(StringDecoder.decode("")).toString())).into(dateIcon);
        Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(_position).get(StringDecoder.decode("")).toString())).into(timeIcon);
        Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(_position).get(StringDecoder.decode("")).toString())).into(coverImage);
		
        agoText.setVisibility(View.VISIBLE);
        livetop.setVisibility(View.GONE);
		
		// card background
        cardBase.setBackground(new CornerStrokeDrawableAlt(this).applyStyle(15, 1, 0xFFB0BEC5, 0x0));
		
        broadcastTime.setBackground(new StrokedDrawable(this).withCornerRadiusStrokeAndColor(999, 1, 0xFFB0BEC5, 0x0));
        dayCover.setBackground(new CornerStrokeDrawable(this).applyStyle(999, 1, 0xFFB0BEC5, 0x0));
		
        agoText.setBackground(new RoundedColorDrawable(this).withCornerRadiusAndColor(99, 0xFF00C853));
        agoText.setText(StringDecoder.decode(""));
		
        showTitle.setText(items.get(_position).get(StringDecoder.decode("")).toString());
        notifButton.setText(items.get(_position).get(StringDecoder.decode("")).toString());
        // compare the item's time with the activity's calendar to choose between the badge and the live animation
        if (items.get(_position).get(StringDecoder.decode("")).toString().contains(new SimpleDateFormat(StringDecoder.decode("")).format(AnawarliveActivity.getCalendar(activity).getTime()).toUpperCase())) {
            if (items.get(_position).get(StringDecoder.decode("")).toString().substring(0, 2).equals(new SimpleDateFormat(StringDecoder.decode("")).format(AnawarliveActivity.getCalendar(activity).getTime()))) {
                if (Double.parseDouble(items.get(_position).get(StringDecoder.decode("")).toString().replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "").replace(" ", "").replace(StringDecoder.decode(""), "")) < Double.parseDouble(new SimpleDateFormat(StringDecoder.decode("")).format(AnawarliveActivity.getCalendar(activity).getTime()))) {
                    agoText.setVisibility(View.GONE);
                    livetop.setVisibility(View.VISIBLE);
                }
                else {
                    agoText.setVisibility(View.VISIBLE);
                    livetop.setVisibility(View.GONE);
                }
            }
            else {
                agoText.setVisibility(View.VISIBLE);
                livetop.setVisibility(View.GONE);
            }
        }
		
        return _v_new;
    }
}
