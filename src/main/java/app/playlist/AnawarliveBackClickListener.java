/*
 * Click listener that runs the live activity's back handling, so a toolbar or button tap behaves
 * like the system back key.
 */
package app.playlist;

import android.view.View;

import com.c.anawar.hein.AnawarliveActivity;

public class AnawarliveBackClickListener implements View.OnClickListener {
	
	final  AnawarliveActivity activity;
	
	public AnawarliveBackClickListener(final  AnawarliveActivity activity) {
		this.activity =  activity;
	}
	
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
