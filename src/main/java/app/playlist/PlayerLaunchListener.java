/*
 * Reuses the activity's shared player intent, points it at PlayerActivity with no transition
 * animation, adds the trimmed extracted value as an extra and starts it.
 */
package app.playlist;

import android.content.DialogInterface;
import android.content.Intent;

import com.c.anawar.hein.FptActivity;
import com.c.anawar.hein.PlayerActivity;

public class PlayerLaunchListener implements DialogInterface.OnClickListener {
	final FptActivity activity;
	
	public PlayerLaunchListener(FptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	    // Because the intent is shared, flags added here stay set for later clicks, and the extra
	    // is overwritten each time.
	    FptActivity.getPlayerIntent(activity).setClass(activity.getApplicationContext(), PlayerActivity.class);
	    FptActivity.getPlayerIntent(activity).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	    FptActivity.getPlayerIntent(activity).putExtra(StringDecoder.decode("ICYv"), FptActivity.getExtractedValue(activity).trim());
	    activity.startActivity(FptActivity.getPlayerIntent(activity));
	}
}
