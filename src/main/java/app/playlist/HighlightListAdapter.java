/*
 * List adapter that shows each record of a list of string-keyed maps as a row with a Glide-loaded
 * image and a bold text label. It keeps the very list it is given rather than a copy, so records
 * appended to that list are shown once the list view rebinds. getView reuses a recycled row when
 * one is passed and inflates the item layout otherwise.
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

import com.bumptech.glide.Glide;
import com.c.anawar.hein.HighlightActivity;
import com.c.anawar.hein.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HighlightListAdapter extends BaseAdapter {
	/**
	 * Backing records; row position i maps straight to index i here, and getItemId returns that
	 * same index.
	 */
	ArrayList<HashMap<String, Object>> items;

	@Override
	public Object getItem(int position) {
		return getRecord(position);
	}

	final HighlightActivity activity;

	/**
	 * The raw ArrayList goes into items unchecked, so its elements must be HashMap<String,Object>
	 * or getView fails with a ClassCastException; a null list makes getCount throw.
	 */
	public HighlightListAdapter(HighlightActivity activity,
			ArrayList data) {
		super();
		this.activity = activity;
		this.items = data;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for a position outside 0 to size-1.
	 */
	public HashMap<String, Object> getRecord(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View parentView,
			ViewGroup parentViewGroup) {

		LayoutInflater inflater = activity.getLayoutInflater();
		View viewToUse = parentView;

		// A null convertView means there is no row to recycle, so the item layout is inflated
		// without a parent; a reused row keeps its old image and text until they are overwritten
		// below.
		if (viewToUse == null) {
			viewToUse = inflater
					.inflate(R.layout.activity_highlight_item, null);
		}

		LinearLayout linearLayout1 =  viewToUse
				.findViewById(R.id.ImageCard);
		ImageView imageView = (ImageView) viewToUse
				.findViewById(R.id.highlightViewCategoryImage);

		LinearLayout linearLayout2 =  viewToUse
				.findViewById(R.id.linearlayout26);
		TextView textView = (TextView) viewToUse
				.findViewById(R.id.textview19);
		// The typeface is loaded from assets on every bind.
		textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("MzsoWUt6NilPV3sgMks=")), Typeface.BOLD);
		// The entry under the first decoded key must be non-null, because toString runs on it
		// before Uri.parse; Glide then loads the image asynchronously into the row's image view.
		Glide.with(activity.getApplicationContext()).load(
				Uri.parse(items.get(position).get(StringDecoder.decode("PDkh"))
				.toString())).into(imageView);
		// The label entry must also be non-null, otherwise toString throws a NullPointerException.
		textView.setText(items.get(position).get(StringDecoder.decode("IT0yQV0=")).toString());

		return viewToUse;
	}

}
