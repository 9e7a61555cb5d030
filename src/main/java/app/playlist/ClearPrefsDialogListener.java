/*
 * Dialog button listener that empties the home screen's preferences; commit writes synchronously
 * and its success result is ignored.
 */
package app.playlist;

import android.content.DialogInterface;

import com.c.anawar.hein.HomeActivity;

/**
 * Clears every entry of the app's saved preferences.
 */
class ClearPrefsDialogListener implements DialogInterface.OnClickListener {
	final HomeMenuItemClickListener outer;
	ClearPrefsDialogListener(HomeMenuItemClickListener menuItemClickListener) {
		outer = menuItemClickListener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		HomeActivity.getPrefs(outer.activity).edit().clear().commit();
	}
}
