/*
 * Binds each string-keyed map of a list to one row of the jawwsy_res layout. getView reuses a
 * recycled row when given one, else inflates one. It then applies a bold asset font, rounded
 * backgrounds, text values and three Glide image loads, all read from the row's map by decoded
 * keys. A Lottie animation is hidden or shown depending on whether one value, upper-cased,
 * contains a decoded marker string.
 */
package app.playlist;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.c.anawar.hein.FptActivity;
import com.c.anawar.hein.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultAdapter extends BaseAdapter {
	
		 final FptActivity activity;
		 /**
		  * Held by reference, not copied, so changes to the caller's list appear after
		  * notifyDataSetChanged or a new setAdapter.
		  */
		 ArrayList<HashMap<String, Object>> items;
		 
		 public ResultAdapter (FptActivity _act, ArrayList<HashMap<String, Object>> _arr) {
		     activity = _act;
		     items = _arr;
		 }
		 
		 @Override
		 public int getCount () {
		     return items.size();
		 }
		 
		 /**
		  * Typed access to a row map; throws IndexOutOfBoundsException for any position outside 0
		  * to getCount() minus one.
		  */
		 public HashMap<String, Object> getItemMap (int _index) {
		     return items.get(_index);
		 }
		 
		 @Override
			public Object getItem(int position) {
			    return getItemMap (position);
			}
		 
		 @Override
		 public long getItemId (int position) {
		     // The position doubles as the id, so ids stay stable only while the list is not
		     // reordered.
		     return position;
		 }
		 
		 @Override
		 public View getView (int position, View _v, ViewGroup parent) {
		     View _view = _v;
		     LayoutInflater _inflater = activity.getLayoutInflater();  
		     // A recycled view already holds the layout, so inflating is skipped; inflating with a
		     // null parent means the root's XML layout params are not applied.
		     if (_view == null) {
		         _view = _inflater.inflate(R.layout.jawwsy_res, null);
		     }
		     
		             // These lookups run on every call, recycled or not, since no holder caches
		             // the views.
		             final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
		             final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
		             final LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
		             final LinearLayout linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
		             final ImageView image7 = (ImageView) _view.findViewById(R.id.image7);
		             final TextView textview5 = (TextView) _view.findViewById(R.id.textview5);
		             final LinearLayout linear7 = (LinearLayout) _view.findViewById(R.id.linear7);
		             final LinearLayout linear8 = (LinearLayout) _view.findViewById(R.id.linear8);
		             final LinearLayout linear9 = (LinearLayout) _view.findViewById(R.id.linear9);
		             final LinearLayout linear10 = (LinearLayout) _view.findViewById(R.id.linear10);
		             final TextView textview8 = (TextView) _view.findViewById(R.id.textview8);
		             final ImageView image8 = (ImageView) _view.findViewById(R.id.image8);
		             final TextView textview4 = (TextView) _view.findViewById(R.id.textview4);
		             final LottieAnimationView lottieanimationview1 = (LottieAnimationView) _view.findViewById(R.id.lottieanimationview1);
		             final LinearLayout linear12 = (LinearLayout) _view.findViewById(R.id.linear12);
		             final TextView textview11 = (TextView) _view.findViewById(R.id.textview11);
		             final ImageView image9 = (ImageView) _view.findViewById(R.id.image9);
		             final ImageView image6 = (ImageView) _view.findViewById(R.id.image6);
		             final TextView textview7 = (TextView) _view.findViewById(R.id.textview7);
		     
		             // Each call loads the typeface from assets again, with the asset path
		             // supplied by StringDecoder.
		             textview8.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		             textview4.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		             textview11.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		             textview5.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		             textview7.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		     // Each bind creates new drawables: radius 15 px with a 1 px opaque border and
		     // transparent fill here. The 999 px radius on the next two exceeds half the height of
		     // any normal row, and GradientDrawable clamps it, so the ends become fully round
		     // pills.
		     linear2.setBackground(new ConfigurableDrawable(this).configure(15, 1, 0xffb0bec5, 0));
		     linear10.setBackground(new BorderedDrawable(this).withCornerRadiusStrokeAndColor(999, 1, 0xffb0bec5, 0));
		     linear12.setBackground(new HighlightBorderDrawable(this).setCornerStrokeColor(999, 1, 0xffb0bec5, 0));
		     textview4.setBackground(new HighlightCornerDrawable(this).setCornerAndColor(99, 0xff00b580));
		     
		     // Every value is fetched by a decoded key and turned into text with toString; a
		     // missing key returns null and throws a NullPointerException, so each map must carry
		     // all of these keys.
		     textview8.setText(items.get(position).get(StringDecoder.decode("")).toString());
		     textview11.setText(items.get(position).get(StringDecoder.decode("")).toString());
		     // Glide is bound to the application context, not the activity, so these loads follow
		     // the application lifecycle; Uri.parse does not validate the string.
		     Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(position).get(StringDecoder.decode("")).toString())).into(image8);
		     Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(position).get(StringDecoder.decode("")).toString())).into(image9);
		     Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(position).get(StringDecoder.decode("")).toString())).into(image7);
		     textview7.setText(items.get(position).get(StringDecoder.decode("")).toString());
		     textview5.setText(items.get(position).get(StringDecoder.decode("")).toString());
		     textview4.setText(items.get(position).get(StringDecoder.decode("")).toString());
		     textview4.setBackground(new HighlightFillDrawable(this).setCornerAndColor(99, 0xffffe455));
		     // Both branches set visibility because a recycled row keeps the previous row's state.
		     // toUpperCase uses the default locale, and GONE also removes the view from the
		     // layout.
		     if (items.get(position).get(StringDecoder.decode("")).toString().toUpperCase().contains(StringDecoder.decode(""))) {
		         lottieanimationview1.setVisibility(View.GONE);
		     }
		     else {
		         lottieanimationview1.setVisibility(View.VISIBLE);
		     }
		
		     return _view;
		 }
}
