/*
 * Parses a JSON reply into a list of maps, stores it and the first item's URL value on the
 * FptActivity, then starts a scrape of that value.
 */
package app.playlist;

import com.c.anawar.hein.FptActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class JsonResponseHandler implements ResultListener {
	final FptActivity activity;
	
	public JsonResponseHandler(FptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String url, String response, HashMap<String, Object> headers) {
        // A null parse result, an empty list or a missing key throws in this block, so the catch
        // starts a scrape with a fixed decoded string instead.
        try {
        FptActivity.setGridItems(activity, new Gson().fromJson(response, new HighlightItemsTypeToken(this).getType()));
        FptActivity.setPageUrl(activity, FptActivity.getGridItems(activity).get(0).get(StringDecoder.decode("")).toString());
        activity.startScrape(FptActivity.getGridItems(activity).get(0).get(StringDecoder.decode("")).toString());
        }catch (Exception e){
            activity.startScrape(StringDecoder.decode(""));
        }
	}

	@Override
	public void onFailure(String url, String message) {
	}
}
