package app.playlist;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.c.anawar.hein.PlayerActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class PlayerResponseHandler implements ResultListener {
	final PlayerActivity activity;
	
	public PlayerResponseHandler(final  PlayerActivity activity) {
		this.activity =  activity;
	}
	@Override
	public void onSuccess(String _tag, String _results, HashMap<String, Object> _headers) {
		try{ PlayerActivity.setHistoryItems(activity, new Gson().fromJson(_results, new PlayerListTypeToken(this).getType()));
			Glide.with(activity.getApplicationContext()).load(Uri.parse(PlayerActivity.getHistoryItems(activity).get(0).get(StringDecoder.decode("NDA1")).toString())).into(PlayerActivity.getPreviewImage(activity));
			PlayerActivity.getPreviewImage(activity).setOnClickListener(new VideoShareClickListener(this));
		}catch(Exception e){}
	}
	@Override
	public void onFailure(String _tag, String _results) {
	}
}
