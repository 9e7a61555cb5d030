/*
 * Backs a list view with rows from the chatbutton layout, each with a rounded red background and
 * bold text in a font loaded from assets. getCount and getItem come from the list given to the
 * constructor, but each row's label is read from the activity's favorite list. Both lists must
 * therefore match in length and order.
 */
package app.playlist;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.anawar.hein.PlayerActivity;
import com.c.anawar.hein.R;

import java.util.ArrayList;
import java.util.HashMap;

public class PageListAdapter extends BaseAdapter{
    final PlayerActivity activity;
    ArrayList<HashMap<String, Object>> pages;
    @Override
    public Object getItem(int i) {
        return getItemMap(i);
    }

    public PageListAdapter(PlayerActivity activity,ArrayList fl)
    {
        this.activity= activity;
        pages = fl;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

   public HashMap<String,Object> getItemMap(int i) {

        return pages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView;
        // A recycled row is reused when the list passes one, so inflation happens only for new
        // rows. New rows are inflated with no parent.
        if (view == null)
        {
            rowView = inflater.inflate(R.layout.chatbutton, null);
        }else
        {
            rowView = view;
        }
        LinearLayout buttonContainer = rowView.findViewById(R.id.buttonContainerChat);
        TextView version =  rowView.findViewById(R.id.buttonVersion);
        LinearLayout tv = rowView.findViewById(R.id.linear);
        TextView buttons = rowView.findViewById(R.id.buttonText);

        // A new drawable is built on every bind. A 99 px radius with opaque red 0xFFFF1A1A gives
        // pill-shaped ends on rows up to about 198 px tall.
        tv.setBackground((new RoundedBackground(this)).withCornerAndColor(99, 0xFFFF1A1A));

        // The same font asset is loaded for both text views on every getView call.
        buttons.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("MzsoWUt6NilPV3sgMks=")), Typeface.BOLD);
        version.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("MzsoWUt6NilPV3sgMks=")), Typeface.BOLD);
        // Row i's label comes from the favorite list, not from pages. An index past the end of the
        // favorite list throws here.
        buttons.setText(PlayerActivity.getFavoriteList(activity).get(i).get(StringDecoder.decode("PjE/")).toString());
        return rowView;
    }
}
