/*
 * Click listener that forwards any tap to the server activity's onBackPressed, making the view act
 * as the back key.
 */
package app.playlist;

import android.view.View;

import com.c.anawar.hein.AnawarserverActivity;

public class AnawarserverBackClickListener implements View.OnClickListener {
	
	final  AnawarserverActivity activity;
	
	public AnawarserverBackClickListener(final  AnawarserverActivity activity) {
		this.activity =  activity;
	}
	
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
