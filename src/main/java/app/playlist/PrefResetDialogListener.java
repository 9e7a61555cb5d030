package app.playlist;

import android.content.DialogInterface;

import com.c.anawar.hein.HomeActivity;

/**
 * Puts the saved preference that the splash screen writes back to the value it writes there.
 */
class PrefResetDialogListener implements DialogInterface.OnClickListener {
	final HomeMenuItemClickListener outer;
	PrefResetDialogListener(HomeMenuItemClickListener menuItemClickListener) {
		outer = menuItemClickListener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		HomeActivity.getPrefs(outer.activity).edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
	}
}
