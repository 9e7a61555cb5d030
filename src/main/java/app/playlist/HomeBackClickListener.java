/*
 * View click handler that forwards a tap to the home activity's onBackPressed, so the view acts
 * like the system back action.
 */
package app.playlist;

import android.view.View;

import com.c.anawar.hein.HomeActivity;

public class HomeBackClickListener implements View.OnClickListener {
	final HomeActivity activity;

	public HomeBackClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
