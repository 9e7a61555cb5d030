/*
 * Finishes the home activity when a dialog button using this handler is pressed; the which
 * argument is never read.
 */
package app.playlist;

import android.content.DialogInterface;

import com.c.anawar.hein.HomeActivity;

public class HomeFinishDialogListener implements DialogInterface.OnClickListener {
	final HomeActivity activity;

	public HomeFinishDialogListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
