package app.playlist;

import android.content.DialogInterface;

class EmptyDialogClickListener2 implements DialogInterface.OnClickListener {
	final HomeMenuItemClickListener outer;
	EmptyDialogClickListener2(HomeMenuItemClickListener menuItemClickListener) {
		outer = menuItemClickListener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
