package app.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.c.anawar.hein.HomeActivity;
import com.c.anawar.hein.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemListAdapter extends BaseAdapter {
	
	final  HomeActivity activity;
	
	ArrayList<HashMap<String,Object>> items;
	
	@Override
	public Object getItem(int _index) {
		return getItemMap(_index);
	}
	
	public ItemListAdapter(final  HomeActivity activity,ArrayList<HashMap<String,Object>> _arr) {
		this.activity =  activity;
		items = _arr;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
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
		if (_view == null) {
			_view = _inflater.inflate(R.layout.main_row, null);
		}
		
		final LinearLayout linear = (LinearLayout) _view.findViewById(R.id.linear);
		final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
		final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
		
		if (_position == 0) {
			imageview1.setImageResource(R.drawable.round_cleaning_services_white_48);
		}
		if (_position == 1) {
			imageview1.setImageResource(R.drawable.round_email_white_48);
		}
		if (_position == 2) {
			imageview1.setImageResource(R.drawable.round_chat_white_48);
		}
		if (_position == 3) {
			imageview1.setImageResource(R.drawable.round_data_usage_white_48);
		}
		if (_position == 4) {
			// The last entry gets a fully rounded dark background
			linear1.setBackground(new RoundSolidDrawable(this).roundSolid((int)((UiUtils.dpToPx(activity.getApplicationContext(), 999))), 0xFF1D1F33));
			imageview1.setImageResource(R.drawable.round_info_white_48);
		}
		
		return _view;
	}
}
