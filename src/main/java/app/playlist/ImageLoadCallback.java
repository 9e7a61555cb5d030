/*
 * Handles a network result by parsing the JSON body into a list of maps and storing it as the
 * activity's history items. It then loads the first item's image URI into the banner with Glide
 * and makes the banner clickable. Any exception silently stops the remaining steps, and a failed
 * request does nothing.
 */
package app.playlist;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.c.anawar.hein.PlayerwithchatActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class ImageLoadCallback implements ResultListener {
    final PlayerwithchatActivity activity;

    public ImageLoadCallback(PlayerwithchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, String response, HashMap<String, Object> headers) {
        try {
            PlayerwithchatActivity.setHistoryItems(activity, new Gson().fromJson(response,
                    new ImageListTypeToken(this).getType()));
            Glide.with(activity.getApplicationContext())
                    .load(Uri.parse((PlayerwithchatActivity.getHistoryItems(activity).get(0)).get(StringDecoder.decode("NDA1")).toString()))
                    .into(PlayerwithchatActivity.getBannerImage(activity));
            // The listener is attached only after the history items are set, because its click
            // reads item 0 from them.
            PlayerwithchatActivity.getBannerImage(activity).setOnClickListener(new ChatShareClickListener(this));

        } catch (Exception ignored) {

        }
    }

    @Override
    public void onFailure(String url, String response) {

    }
}
