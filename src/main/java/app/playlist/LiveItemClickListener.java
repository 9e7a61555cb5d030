package app.playlist;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.c.anawar.hein.AnawarliveActivity;
import com.c.anawar.hein.AnawarserverActivity;

import java.util.HashMap;

public class LiveItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final AnawarliveActivity activity;

	public LiveItemClickListener(AnawarliveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
		AnawarliveActivity.getLaunchIntent(activity).setClass(activity.getApplicationContext(), AnawarserverActivity.class);
		AnawarliveActivity.getLaunchIntent(activity).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		AnawarliveActivity.getLaunchIntent(activity).putExtra(StringDecoder.decode(""), AnawarliveActivity.getForwardedExtra(activity));
		AnawarliveActivity.getLaunchIntent(activity).putExtra(StringDecoder.decode(""), ((HashMap<String, Object>) AnawarliveActivity.getItemList(activity).get(position)).get(StringDecoder.decode("")).toString());
		AnawarliveActivity.getLaunchIntent(activity).putExtra(StringDecoder.decode(""), ((HashMap<String, Object>) AnawarliveActivity.getItemList(activity).get(position)).get(StringDecoder.decode("")).toString());
		AnawarliveActivity.getLaunchIntent(activity).putExtra(StringDecoder.decode(""), ((HashMap<String, Object>) AnawarliveActivity.getItemList(activity).get(position)).get(StringDecoder.decode("")).toString());
		AnawarliveActivity.getLaunchIntent(activity).putExtra(StringDecoder.decode(""), ((HashMap<String, Object>) AnawarliveActivity.getItemList(activity).get(position)).get(StringDecoder.decode("")).toString());
		AnawarliveActivity.getLaunchIntent(activity).putExtra(StringDecoder.decode(""), ((HashMap<String, Object>) AnawarliveActivity.getItemList(activity).get(position)).get(StringDecoder.decode("")).toString());
		AnawarliveActivity.getLaunchIntent(activity).putExtra(StringDecoder.decode(""), ((HashMap<String, Object>) AnawarliveActivity.getItemList(activity).get(position)).get(StringDecoder.decode("")).toString());
		AnawarliveActivity.getLaunchIntent(activity).putExtra(StringDecoder.decode(""), ((HashMap<String, Object>) AnawarliveActivity.getItemList(activity).get(position)).get(StringDecoder.decode("")).toString());
		activity.startActivity(AnawarliveActivity.getLaunchIntent(activity));
	}
}
