/*
 * Adapter that shows each category map as a row, setting its title from a decoded key and its card
 * background from a rotating set of six drawable classes. The list is held by reference, so
 * changes to it show after the adapter is notified.
 */
package app.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.anawar.hein.HomeActivity;
import com.c.anawar.hein.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter over the category maps; each row's card takes one of six outlines in turn.
 */
public class HomeListAdapter extends BaseAdapter {
	
	final  HomeActivity activity;
	
	/**
	 * Held by reference, not copied; getCount, getItemMap and getView all read this same list.
	 */
	ArrayList<HashMap<String,Object>> items;
	
	@Override
	public Object getItem(int _index) {
		return getItemMap(_index);
	}
	
	public HomeListAdapter(final  HomeActivity activity,ArrayList<HashMap<String,Object>> _arr) {
		this.activity =  activity;
		items = _arr;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getCount() minus one, like any
	 * ArrayList lookup.
	 */
	public HashMap<String,Object> getItemMap(int _index){
		return items.get(_index);
	}
	
	@Override
	public long getItemId(int _index) {
		return _index;
	}
	
	@Override
	public View getView(final int _position, View _v, ViewGroup _container) {
		LayoutInflater _inflater = activity.getLayoutInflater();
		View _view = _v;
		// A recycled row is reused as is; only a null view inflates home_row, which must contain
		// homeRowCard and homeRowTitle.
		if (_view == null) {
			_view = _inflater.inflate(R.layout.home_row, null);
		}
		
		final LinearLayout card = (LinearLayout) _view.findViewById(R.id.homeRowCard);
		final TextView title = (TextView) _view.findViewById(R.id.homeRowTitle);
		
		// Exactly one of the six checks matches, since remainders 0 to 5 are distinct; position 7
		// gives 7 % 6 = 1, so it takes the RoundStrokeDrawableA branch.
		if (_position % 6 == 0) {
			card.setBackground(new RoundStrokeDrawable(this).roundStroke(15, 3, 0xFFE53935, 0xFF292B3D));
		}
		if (_position % 6 == 1) {
			card.setBackground(new RoundStrokeDrawableA(this).roundStroke(15, 3, 0xFFFB8C00, 0xFF292B3D));
		}
		if (_position % 6 == 2) {
			card.setBackground(new RoundStrokeDrawableB(this).roundStroke(15, 3, 0xFFFDD835, 0xFF292B3D));
		}
		if (_position % 6 == 3) {
			card.setBackground(new RoundStrokeDrawableC(this).roundStroke(15, 3, 0xFF43A047, 0xFF292B3D));
		}
		if (_position % 6 == 4) {
			card.setBackground(new RoundStrokeDrawableD(this).roundStroke(15, 3, 0xFF1E88E5, 0xFF292B3D));
		}
		if (_position % 6 == 5) {
			card.setBackground(new RoundStrokeDrawableE(this).roundStroke(15, 3, 0xFF8E24AA, 0xFF292B3D));
		}
		// Each map must hold the decoded title key, or toString throws while the row is built.
		title.setText(items.get(_position).get(StringDecoder.decode("")).toString());
		
		return _view;
	}
}
