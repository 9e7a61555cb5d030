package app.playlist;

import android.app.AlertDialog;

import com.c.anawar.hein.HomeActivity;

import java.util.HashMap;

/**
 * The home screen's connection check: an answer changes nothing, a failure shows the dialog whose
 * button starts HomeBrowseClickListener's fixed intent action.
 */
public class DataLoadCallback implements ResultListener {

	final HomeActivity activity;

	public DataLoadCallback(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String message,
			HashMap<String, Object> extraData) {
	}

	@Override
	public void onFailure(String tag, String message) {
		HomeActivity.setDialogBuilder(activity, new AlertDialog.Builder(activity,  AlertDialog.THEME_DEVICE_DEFAULT_DARK));
		HomeActivity.getDialogBuilder(activity).setTitle(StringDecoder.decode(""));
		HomeActivity.getDialogBuilder(activity).setMessage(StringDecoder.decode(""));
		HomeActivity.getDialogBuilder(activity).setPositiveButton(StringDecoder.decode(""), new HomeBrowseClickListener(this));
		HomeActivity.getDialogBuilder(activity).create().show();
	}

}
