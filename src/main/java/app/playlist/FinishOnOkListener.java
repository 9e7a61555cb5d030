package app.playlist;

import android.content.DialogInterface;

class FinishOnOkListener implements DialogInterface.OnClickListener {
	final UpdateResponseHandler handler;
	
	FinishOnOkListener(UpdateResponseHandler h) {
		this.handler = h;
	}
	public void onClick(DialogInterface p1, int p2) {
		handler.activity.finish();
	}
}
