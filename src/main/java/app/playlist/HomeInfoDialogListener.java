/*
 * Dialog button listener with an empty handler, so its button only closes the dialog through
 * AlertDialog's default dismissal.
 */
package app.playlist;

import android.content.DialogInterface;

class HomeInfoDialogListener implements DialogInterface.OnClickListener {
	final HomeMenuItemClickListener outer;
	HomeInfoDialogListener(HomeMenuItemClickListener menuItemClickListener) {
		outer = menuItemClickListener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
