package app.playlist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.c.anawar.hein.HighlightActivity;

class OpenHighlightClickListener implements DialogInterface.OnClickListener {
	final HighlightItemClickListener outer;
	private final int position ;

	OpenHighlightClickListener(HighlightItemClickListener itemClickListener, int position) {
		outer = itemClickListener;
		this.position = position;
	}

	public void onClick(DialogInterface dialog, int which) {
		try {
			Intent intentDefault = new Intent(StringDecoder.decode(""));
			intentDefault.setPackage(StringDecoder.decode(""));
   intentDefault.setDataAndType(Uri.parse(HighlightActivity.getAdapterItems(outer.activity).get(position).get(StringDecoder.decode("")).toString()), StringDecoder.decode("") );
			outer.activity.startActivity(intentDefault);
		} catch (Exception errorIntent) {
			HighlightActivity.setSecondDialogBuilder(outer.activity, new AlertDialog.Builder(outer.activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK));
			HighlightActivity.getSecondDialogBuilder(outer.activity).setTitle( StringDecoder.decode("") );
			HighlightActivity.getSecondDialogBuilder(outer.activity).setMessage(StringDecoder.decode("") );
			HighlightActivity.getSecondDialogBuilder(outer.activity).setPositiveButton( StringDecoder.decode("") , new DialogActionListenerB(OpenHighlightClickListener.this));
			HighlightActivity.getSecondDialogBuilder(outer.activity).setNegativeButton( StringDecoder.decode("") , new EmptyDialogClickListener(OpenHighlightClickListener.this) );
			HighlightActivity.getSecondDialogBuilder(outer.activity).create().show();
		}
	}
}
