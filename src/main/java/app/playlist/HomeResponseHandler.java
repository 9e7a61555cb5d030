/*
 * Result callback that parses a response into a list of string-keyed maps, stores it on the home
 * activity and passes it to startAutoSlide. Any exception in parsing or starting the slides is
 * swallowed, and onFailure does nothing, so no error reaches the user.
 */
package app.playlist;

import com.c.anawar.hein.HomeActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class HomeResponseHandler implements ResultListener {

	final HomeActivity activity;

	public HomeResponseHandler(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String message,
			HashMap<String, Object> extraData) {

		try	{
			HomeActivity.setItems(activity, new Gson().fromJson(message, new ServerResponseTypeToken(this).getType()));
			activity.startAutoSlide(HomeActivity.getItems(activity));
		} catch(Exception e) {
		}

	}

	@Override
	public void onFailure(String tag, String message) {
	}

}
