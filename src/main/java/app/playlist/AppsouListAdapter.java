package app.playlist;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.anawar.hein.AppsouActivity;
import com.c.anawar.hein.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AppsouListAdapter extends BaseAdapter {
	
	
	final AppsouActivity activity;
	ArrayList<HashMap<String, Object>> items;
	
	public AppsouListAdapter (AppsouActivity activity, ArrayList<HashMap<String, Object>> items) {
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
			_view = _inflater.inflate(R.layout.mains, null);
		}
		
		LinearLayout root_item = (LinearLayout) _view.findViewById(R.id.root_item);
		LinearLayout item = (LinearLayout) _view.findViewById(R.id.item);
		LinearLayout linear_ico = (LinearLayout) _view.findViewById(R.id.linear_ico);
		LinearLayout arrow = (LinearLayout) _view.findViewById(R.id.arrow);
		ImageView ico = (ImageView) _view.findViewById(R.id.ico);
		TextView tv_item = (TextView) _view.findViewById(R.id.tv_item);
		item.setBackground(new AppsouCornerDrawable(this).setCornerAndColor((int)UiUtils.dpToPx(activity.getApplicationContext(), 10), 0xFF1D1F33));
		tv_item.setTypeface(Typeface.createFromAsset(activity.getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		tv_item.setText(AppsouActivity.getItemList(activity).get(position).get(StringDecoder.decode("")).toString());
		if (position == 0) {
			ico.setImageResource(R.drawable.internet_48);
		}
		if (position == 1) {
			ico.setImageResource(R.drawable.gear_48);
		}
		if (position == 2) {
			ico.setImageResource(R.drawable.info_48);
		}
		
		
		return _view;
	}
}
