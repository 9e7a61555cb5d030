/*
 * Click listener that calls the main activity's onBackPressed whenever the view is tapped.
 */
package app.playlist;

import android.view.View;

import com.c.anawar.hein.MainActivity;

public class MainBackClickListener implements View.OnClickListener {
	
	final  MainActivity activity;
	
	public MainBackClickListener(final  MainActivity activity) {
		this.activity =  activity;
	}
	
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
