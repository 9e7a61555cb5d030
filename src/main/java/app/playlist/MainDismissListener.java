package app.playlist;

import android.content.DialogInterface;

import com.c.anawar.hein.MainActivity;

public class MainDismissListener implements DialogInterface.OnClickListener {
	
	final  MainActivity activity;
	
	public MainDismissListener(final  MainActivity activity) {
		this.activity =  activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		}
}
