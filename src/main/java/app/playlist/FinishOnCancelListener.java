package app.playlist;

import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnClickListener {
	final UpdateResponseHandler handler;
	
	FinishOnCancelListener(UpdateResponseHandler h) {
		this.handler = h;
	}
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.finish();
	}
}
