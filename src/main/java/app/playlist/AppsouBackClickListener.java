/*
 * Click listener whose tap calls the owning activity's onBackPressed, giving a view the back key's
 * behaviour.
 */
package app.playlist;

import android.view.View;

import com.c.anawar.hein.AppsouActivity;

public class AppsouBackClickListener implements View.OnClickListener {
	
	final AppsouActivity activity;
	public AppsouBackClickListener (AppsouActivity act){
		this.activity = act;
	}
	
	@Override
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
