/*
 * Dialog button handler that finishes the home activity on any button press, closing that screen
 * rather than only the dialog.
 */
package app.playlist;

import android.content.DialogInterface;

import com.c.anawar.hein.HomeActivity;

public class HomeExitDialogListener implements DialogInterface.OnClickListener {
	final HomeActivity activity;

	public HomeExitDialogListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
