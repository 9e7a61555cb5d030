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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PlayerActivity.getOverlayView(activity).setVisibility(View.GONE);
	}
}
