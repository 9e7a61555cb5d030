/*
 * Fills the live activity's list from a JSON answer and keeps a copy in preferences for offline
 * use. On success the body is parsed, appended to the item list, cached under the activity's cache
 * key and shown. If that fails, and also on a network failure, the cached copy is parsed and shown
 * instead. Every path appends to the existing list rather than replacing it.
 */
package app.playlist;

import android.view.View;

import com.c.anawar.hein.AnawarliveActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class LiveResponseHandler implements ResultListener {

    final AnawarliveActivity activity;

    public LiveResponseHandler(AnawarliveActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess (String tag, String body, HashMap<String, Object> headers)
    {
        try {
            // Gson returns null for a null body, so the size call below throws and the catch falls
            // back to the cache.
            AnawarliveActivity.setLoadedItems(activity,  new Gson().fromJson(body, new LiveResponseTypeToken(this).getType()));
            int size = AnawarliveActivity.getLoadedItems(activity).size();
            // Items are appended, so entries already in the list stay and a second answer adds its
            // items after them.
            for (int i = 0; i < size; i++) {
                AnawarliveActivity.getItemList(activity).add(AnawarliveActivity.getLoadedItems(activity).get(i));
            }
            // The numeric key is cast to long before turning it into text, so a key of 5.0 is
            // stored as "5", matching the reads below.
            AnawarliveActivity.getPrefsA(activity).edit().putString(String.valueOf((long)(AnawarliveActivity.getCacheKey(activity))), new Gson().toJson(AnawarliveActivity.getItemList(activity))).commit();
            AnawarliveActivity.getProgressBar(activity).setVisibility(View.GONE);
            AnawarliveActivity.getListView(activity).setAdapter(new ListItemAdapter(activity, AnawarliveActivity.getItemList(activity)));
        } catch (Exception e) {
            // With nothing saved the default "[]" gives an empty list, so the progress bar still
            // hides and an empty adapter is set.
            AnawarliveActivity.setLoadedItems(activity,  new Gson().fromJson(AnawarliveActivity.getPrefsA(activity).getString(String.valueOf((long)(AnawarliveActivity.getCacheKey(activity))), "[]"), new LiveFallbackTypeToken(this).getType()));
            int size = AnawarliveActivity.getLoadedItems(activity).size();
            for (int i = 0; i < size; i++) {
                AnawarliveActivity.getItemList(activity).add(AnawarliveActivity.getLoadedItems(activity).get(i));
            }
            AnawarliveActivity.getProgressBar(activity).setVisibility(View.GONE);
            AnawarliveActivity.getListView(activity).setAdapter(new ListItemAdapter(activity, AnawarliveActivity.getItemList(activity)));
        }
    }

    @Override
    public void onFailure (String tag, String body)
    {
        try {
            // A network failure uses only the cache, read under the same long-cast key as the
            // success path.
            AnawarliveActivity.setLoadedItems(activity,  new Gson().fromJson(AnawarliveActivity.getPrefsA(activity).getString(String.valueOf((long)(AnawarliveActivity.getCacheKey(activity))), "[]"), new LiveCacheTypeToken(this).getType()));
            int size = AnawarliveActivity.getLoadedItems(activity).size();
            for (int i = 0; i < size; i++) {
                AnawarliveActivity.getItemList(activity).add(AnawarliveActivity.getLoadedItems(activity).get(i));
            }
            AnawarliveActivity.getProgressBar(activity).setVisibility(View.GONE);
            AnawarliveActivity.getListView(activity).setAdapter(new ListItemAdapter(activity, AnawarliveActivity.getItemList(activity)));
        } catch (Exception e) {
            // the cached list could not be read; leave the list as it is
        }
    }

}
