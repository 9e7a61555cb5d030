/*
 * Parses a JSON response into PlayerActivity's title items, shows its title layout and sets the
 * title text from the first item. A parse or lookup error hides the layout, and failure callbacks
 * do nothing.
 */
package app.playlist;

import android.view.View;

import com.c.anawar.hein.PlayerActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class VideoCallback implements ResultListener {
    final PlayerActivity activity;

    public VideoCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, String response, HashMap<String, Object> headers) {
        try {
            PlayerActivity.setTitleItems(activity, new Gson().fromJson(response, new PlayerTitleListTypeToken(this).getType()));
            PlayerActivity.getTitleLayout(activity).setVisibility(View.VISIBLE);
            PlayerActivity.getTitleTextView(activity).setText((PlayerActivity.getTitleItems(activity)).get(0).get(StringDecoder.decode("Iz0jWg==")).toString());
        } catch (Exception e) {
            // This also runs after the layout has already been made visible, for example when the
            // list is empty, so a partial success does not leave the title area shown without
            // text.
            PlayerActivity.getTitleLayout(activity).setVisibility(View.GONE);
        }

    }

    @Override
    public void onFailure(String url, String response) {

    }
}
