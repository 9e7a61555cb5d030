package app.playlist;

import android.content.DialogInterface;

class FinishOnOkListener implements DialogInterface.OnClickListener {
	final UpdateResponseHandler handler;
	
	FinishOnOkListener(UpdateResponseHandler h) {
		this.handler = h;
	}
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.finish();
	}
}
