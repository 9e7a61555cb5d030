package app.playlist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.c.anawar.hein.AnawarserverActivity;

class OpenVideoClickListener implements DialogInterface.OnClickListener {
	final AnawarserverItemClickListener outer;
	private final int position ;

	OpenVideoClickListener(AnawarserverItemClickListener itemClickListener, int position) {
		outer = itemClickListener;
		this.position = position;
	}

	public void onClick(DialogInterface dialog, int which) {
		try {
			Intent intentDefault = new Intent(StringDecoder.decode(""));
			intentDefault.setPackage(StringDecoder.decode(""));
   intentDefault.setDataAndType(Uri.parse(AnawarserverActivity.getVisibleItems(outer.activity).get(position).get(StringDecoder.decode("")).toString()), StringDecoder.decode("") );
			outer.activity.startActivity(intentDefault);
		} catch (Exception errorIntent) {
			AnawarserverActivity.setSecondDialogBuilder(outer.activity, new AlertDialog.Builder(outer.activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK));
			AnawarserverActivity.getSecondDialogBuilder(outer.activity).setTitle( StringDecoder.decode("") );
			AnawarserverActivity.getSecondDialogBuilder(outer.activity).setMessage(StringDecoder.decode("") );
			AnawarserverActivity.getSecondDialogBuilder(outer.activity).setPositiveButton( StringDecoder.decode("") , new ActionClickListener(OpenVideoClickListener.this));
			AnawarserverActivity.getSecondDialogBuilder(outer.activity).setNegativeButton( StringDecoder.decode("") , new NoOpClickListener(OpenVideoClickListener.this) );
			AnawarserverActivity.getSecondDialogBuilder(outer.activity).create().show();
		}
	}
}
