package app.playlist;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.c.anawar.hein.HomeActivity;
import com.c.anawar.hein.R;

public class HomeMenuItemClickListener implements AdapterView.OnItemClickListener  {
	
	final  HomeActivity activity;
	
	public HomeMenuItemClickListener(final  HomeActivity activity) {
		this.activity =  activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			try{ HomeActivity.setDialogBuilder(activity, new AlertDialog.Builder(activity,  AlertDialog.THEME_DEVICE_DEFAULT_DARK));
			HomeActivity.getDialogBuilder(activity).setTitle(StringDecoder.decode(""));
			HomeActivity.getDialogBuilder(activity).setIcon(R.drawable.dialog_clear);
			HomeActivity.getDialogBuilder(activity).setPositiveButton(StringDecoder.decode(""), new ClearPrefsDialogListener(this));
			HomeActivity.getDialogBuilder(activity).setNegativeButton(StringDecoder.decode(""), new PrefResetDialogListener(this));
			HomeActivity.getDialogBuilder(activity).create().show();
			}catch(Exception e){}
			
		}
		if (position == 1) {
			try{  HomeActivity.getMailIntent(activity).setAction(StringDecoder.decode(""));
			HomeActivity.getMailIntent(activity).setData(Uri.parse(StringDecoder.decode("")));
			activity.startActivity(HomeActivity.getMailIntent(activity));
			}catch(Exception e){}
			
		}
		if (position == 2) {
			try{ HomeActivity.getBrowserIntent(activity).setAction(StringDecoder.decode(""));
			HomeActivity.getBrowserIntent(activity).setData(Uri.parse(StringDecoder.decode("")));
			activity.startActivity(HomeActivity.getBrowserIntent(activity));
			}catch(Exception e){}
			
		}
		if (position == 3) {
			try{ HomeActivity.getChatIntent(activity).setAction(StringDecoder.decode(""));
			HomeActivity.getChatIntent(activity).setData(Uri.parse(StringDecoder.decode("")));
			activity.startActivity(HomeActivity.getChatIntent(activity));
			}catch(Exception e){}
			
		}
		if (position == 4) {
			try{ HomeActivity.setSecondDialogBuilder(activity, new AlertDialog.Builder(activity,  AlertDialog.THEME_DEVICE_DEFAULT_DARK));
			HomeActivity.getSecondDialogBuilder(activity).setTitle(StringDecoder.decode(""));
			HomeActivity.getSecondDialogBuilder(activity).setIcon(R.drawable.dialog_info);
			HomeActivity.getSecondDialogBuilder(activity).setMessage(StringDecoder.decode(""));
			HomeActivity.getSecondDialogBuilder(activity).setPositiveButton(StringDecoder.decode(""), new HomeInfoDialogListener(this));
			HomeActivity.getSecondDialogBuilder(activity).create().show();
			}catch(Exception e){}
			
		}
		}
}
