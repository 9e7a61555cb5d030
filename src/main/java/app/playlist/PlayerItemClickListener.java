package app.playlist;

import android.view.View;
import android.widget.AdapterView;

import com.c.anawar.hein.PlayerActivity;

public class PlayerItemClickListener implements AdapterView.OnItemClickListener  {
	
	final  PlayerActivity activity;
	
	public PlayerItemClickListener(final  PlayerActivity activity) {
		this.activity =  activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
		PlayerActivity.getOverlayView(activity).setVisibility(View.GONE);
	}
}
