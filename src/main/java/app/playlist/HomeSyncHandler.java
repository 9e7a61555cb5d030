package app.playlist;

import com.c.anawar.hein.HomeActivity;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Stores the parsed categories, then binds the list to getCategories. Errors and failures are
 * silently ignored, which leaves the previous adapter in place.
 */
public class HomeSyncHandler implements ResultListener {

	final HomeActivity activity;

	public HomeSyncHandler(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String message,
			HashMap<String, Object> extraData) {

		try	{
			HomeActivity.setCategories(activity, new Gson().fromJson(message, new ServerCacheTypeToken(this).getType()));
			HomeActivity.getListView(activity).setAdapter(new HomeListAdapter(activity, HomeActivity.getCategories(activity)));
		} catch(Exception e) {
		}

	}

	@Override
	public void onFailure(String tag, String message) {
	}

}
