/*
 * Sets the activity's shared view intent to a decoded action and package with the trimmed
 * extracted value as data, then starts it. If any step throws, such as when no app handles the
 * intent, it opens a decoded string in a custom tab instead.
 */
package app.playlist;

import android.content.DialogInterface;
import android.net.Uri;

import com.c.anawar.hein.FptActivity;

public class ViewIntentListener implements DialogInterface.OnClickListener {
	final FptActivity activity;
	
	public ViewIntentListener(FptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
		    FptActivity.getViewIntent(activity).setAction(StringDecoder.decode(""));
		    FptActivity.getViewIntent(activity).setPackage(StringDecoder.decode(""));
		    FptActivity.getViewIntent(activity).setData(Uri.parse(FptActivity.getExtractedValue(activity).trim()));
		    activity.startActivity(FptActivity.getViewIntent(activity));
		}
		catch (Exception e) {
		    activity.openInCustomTab(StringDecoder.decode(""));
		}
	}
}
