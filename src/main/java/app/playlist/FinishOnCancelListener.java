package app.playlist;

import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnClickListener {
	final UpdateResponseHandler handler;
	
	FinishOnCancelListener(UpdateResponseHandler h) {
		this.handler = h;
	}
	public void onClick(DialogInterface p1, int p2) {
		handler.activity.finish();
	}
}
