/*
 * Dialog button handler that calls finish on the home activity whatever button index is passed,
 * ending that screen.
 */
package app.playlist;

import android.content.DialogInterface;

import com.c.anawar.hein.HomeActivity;

public class HomeExitListener implements DialogInterface.OnClickListener {
	final HomeActivity activity;

	public HomeExitListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
