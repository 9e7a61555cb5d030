package app.playlist;

import android.content.DialogInterface;

import com.c.anawar.hein.MainActivity;

class ConfirmLinkClickListener implements DialogInterface.OnClickListener {
	final UpdateResponseHandler handler;
	
	ConfirmLinkClickListener(UpdateResponseHandler h) {
		this.handler = h;
	}
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.openUrl(MainActivity.getItems(handler.activity).get(0).get(StringDecoder.decode("ICYq")).toString());
	}
}
