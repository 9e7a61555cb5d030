/*
 * Parses a JSON response into the activity's title items, shows the title layout and puts the
 * first item's text in the title view. Any exception hides the layout instead, and a failed
 * request is ignored.
 */
package app.playlist;

import android.view.View;

import com.c.anawar.hein.PlayerwithchatActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class TitleLoadCallback implements ResultListener
{
    final PlayerwithchatActivity activity;

    public TitleLoadCallback(PlayerwithchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, String response, HashMap<String, Object> headers) {
        try {
            PlayerwithchatActivity.setTitleItems(activity, new Gson().fromJson(response, new TitleListTypeToken(this).getType()));
            PlayerwithchatActivity.getTitleLayout(activity).setVisibility(View.VISIBLE);
            PlayerwithchatActivity.getTitleTextView(activity).setText((PlayerwithchatActivity.getTitleItems(activity)).get(0).get(StringDecoder.decode("Iz0jWg==")).toString());
        } catch (Exception e) {
            // The layout is made visible before the text lookup. So an empty list or a missing key
            // still ends with the layout hidden, not shown without text.
            PlayerwithchatActivity.getTitleLayout(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String url, String response) {

    }
}
