package app.playlist;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.anawar.hein.AnawarserverActivity;
import com.c.anawar.hein.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AnawarserverListAdapter extends BaseAdapter {
	
	
	final AnawarserverActivity activity;
	ArrayList<HashMap<String, Object>> items;
	
	public AnawarserverListAdapter (AnawarserverActivity activity, ArrayList<HashMap<String, Object>> items) {
		this.activity = activity;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int position) {
		return getItemMap(position);
	}
	
	public HashMap<String, Object> getItemMap(int position) {
		return items.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View _v, ViewGroup _container) {
		View _view = _v;
		LayoutInflater _inflater = activity.getLayoutInflater();
		if (_view == null) {
			_view = _inflater.inflate(R.layout.mainm, null);
		}
		
		LinearLayout linear_items = (LinearLayout) _view.findViewById(R.id.item);
		LinearLayout linear_item = (LinearLayout) _view.findViewById(R.id.linear_item);
		TextView tv_item = (TextView) _view.findViewById(R.id.tv_item);
		tv_item.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		linear_item.setBackground(new AnawarserverCornerDrawable(this).setCornerAndColor((int)UiUtils.dpToPx(activity.getApplicationContext(), 999), 0xFF00C853));
		tv_item.setText(AnawarserverActivity.getVisibleItems(activity).get(position).get(StringDecoder.decode("")).toString());
		
		
		return _view;
	}
}
