package app.playlist;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.c.anawar.hein.HomeActivity;
import com.c.anawar.hein.MainActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class UpdateResponseHandler implements ResultListener {
	final MainActivity activity;
	
	public UpdateResponseHandler(final  MainActivity activity) {
		this.activity =  activity;
	}
	
	@Override
	public void onSuccess(String _tag, String _results, HashMap<String, Object> _headers) {
		try{ MainActivity.setItems(activity, new Gson().fromJson(_results, new UpdateListTypeToken(this).getType()));
			// Installed version is older than the one in the response: ask before going on
			if (isOlder(MainActivity.getVersionName(activity), MainActivity.getItems(activity).get(0).get(StringDecoder.decode("")).toString())) {
				MainActivity.setSecondDialogBuilder(activity, new AlertDialog.Builder(activity,  AlertDialog.THEME_DEVICE_DEFAULT_DARK));
				MainActivity.getSecondDialogBuilder(activity).setTitle(StringDecoder.decode("").concat(MainActivity.getItems(activity).get(0).get(StringDecoder.decode("")).toString()));
				MainActivity.getSecondDialogBuilder(activity).setMessage(MainActivity.getItems(activity).get(0).get(StringDecoder.decode("")).toString());
				MainActivity.getSecondDialogBuilder(activity).setPositiveButton(StringDecoder.decode(""), new ConfirmLinkClickListener(this));
				MainActivity.getSecondDialogBuilder(activity).setNegativeButton(StringDecoder.decode(""), new FinishOnCancelListener(this));
				MainActivity.getSecondDialogBuilder(activity).setCancelable(false);
				MainActivity.getSecondDialogBuilder(activity).create().show();
				MainActivity.getLoadingView(activity).setVisibility(View.GONE);
			}
			else {
				MainActivity.getHomeIntent(activity).setClass(activity.getApplicationContext(), HomeActivity.class);
				MainActivity.getHomeIntent(activity).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				activity.startActivity(MainActivity.getHomeIntent(activity));
				activity.finish();
			}
		}catch(Exception e){
			MainActivity.getHomeIntent(activity).setClass(activity.getApplicationContext(), HomeActivity.class);
			MainActivity.getHomeIntent(activity).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			activity.startActivity(MainActivity.getHomeIntent(activity));
			activity.finish();
		}
	}
	
	// Compares dotted version names part by part, so 1.10 is newer than 1.9 and 1.0 older than 1.0.1
	static boolean isOlder(String installed, String latest) {
		String[] a = installed.trim().split("\\."), b = latest.trim().split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
			if (x != y) {
				return x < y;
			}
		}
		return false;
	}
	
	@Override
	public void onFailure(String _tag, String _results) {
		try{MainActivity.setErrorDialogBuilder(activity, new AlertDialog.Builder(activity,  AlertDialog.THEME_DEVICE_DEFAULT_DARK));
			MainActivity.getErrorDialogBuilder(activity).setTitle(StringDecoder.decode(""));
			MainActivity.getErrorDialogBuilder(activity).setMessage(StringDecoder.decode(""));
			MainActivity.getErrorDialogBuilder(activity).setPositiveButton(StringDecoder.decode(""), new FinishOnOkListener(this));
			MainActivity.getErrorDialogBuilder(activity).create().show();
			MainActivity.getLoadingView(activity).setVisibility(View.GONE);
		}catch(Exception e){
		}
		
	}
}
