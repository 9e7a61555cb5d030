/*
 * Renders each string-keyed map of a list as a tag chip from the nxt_tag layout for a
 * FotnextActivity. getView reuses a recycled row or inflates one, sets a bold asset font and gives
 * the inner layout a pill-shaped fill. It shows one value from a decoded key on a black rounded
 * background, in the same colour as the pill.
 */
package app.playlist;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.anawar.hein.FotnextActivity;
import com.c.anawar.hein.R;

import java.util.ArrayList;
import java.util.HashMap;

public class TagListAdapter extends BaseAdapter {
	
	final FotnextActivity activity;
	ArrayList<HashMap<String, Object>> items;
	
	public TagListAdapter(FotnextActivity activity, ArrayList<HashMap<String, Object>> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public HashMap<String, Object> getItemMap(int position) {
		return items.get(position);
	}

	@Override
	public Object getItem(int position) {
		return getItemMap(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		LayoutInflater inflater = activity.getLayoutInflater();
		// Inflating with a null parent means the root's XML layout params are not applied.
		if (view == null) {
			view = inflater.inflate(R.layout.nxt_tag, null);
		}

		final LinearLayout outerLayout = (LinearLayout) view.findViewById(R.id.linear13);
		final LinearLayout innerLayout = (LinearLayout) view.findViewById(R.id.linear18);
		final TextView tagText = (TextView) view.findViewById(R.id.edittext1);

		tagText.setTypeface(
				Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")),
				Typeface.BOLD
		);
		// A radius of 99 px on a short row is clamped by GradientDrawable to half the height,
		// giving round ends.
		innerLayout.setBackground(new RoundedTintDrawable(this).configure(99, 0xffffe417));
		// A map without the decoded key returns null, and toString then throws a
		// NullPointerException.
		tagText.setText(items.get(position).get(StringDecoder.decode("")).toString());
		// This radius goes through UiUtils.dpToPx and is truncated to int, while the 99 above is
		// passed straight through as pixels.
		tagText.setBackground(new TagTextDrawable(this).configure(
				(int) UiUtils.dpToPx(activity.getApplicationContext(), 20),
				0xff000000
		));
		tagText.setTextColor(0xffffe417);
		return view;
	}
}
