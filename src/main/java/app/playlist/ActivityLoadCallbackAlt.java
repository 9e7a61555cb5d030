package app.playlist;

import android.view.View;

import com.c.anawar.hein.AnawarliveActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class ActivityLoadCallbackAlt implements ResultListener {

    final AnawarliveActivity activity;

    public ActivityLoadCallbackAlt(AnawarliveActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess (String tag, String body, HashMap<String, Object> headers)
    {
        try {
            AnawarliveActivity.setLoadedItems(activity,  new Gson().fromJson(body, new ActivityLoadAltResponseTypeToken(this).getType()));
            int size = AnawarliveActivity.getLoadedItems(activity).size();
            for (int i = 0; i < size; i++) {
                AnawarliveActivity.getItemList(activity).add(AnawarliveActivity.getLoadedItems(activity).get(i));
            }
            AnawarliveActivity.getCachePrefs(activity).edit().putString(String.valueOf((long)(AnawarliveActivity.getCacheKey(activity))), new Gson().toJson(AnawarliveActivity.getItemList(activity))).commit();
            AnawarliveActivity.getProgressBar(activity).setVisibility(View.GONE);
            AnawarliveActivity.getListView(activity).setAdapter(new ListItemAdapter(activity, AnawarliveActivity.getItemList(activity)));
        } catch (Exception e) {
            AnawarliveActivity.setLoadedItems(activity,  new Gson().fromJson(AnawarliveActivity.getCachePrefs(activity).getString(String.valueOf((long)(AnawarliveActivity.getCacheKey(activity))), "[]"), new ActivityLoadAltFallbackTypeToken(this).getType()));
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
            AnawarliveActivity.setLoadedItems(activity,  new Gson().fromJson(AnawarliveActivity.getCachePrefs(activity).getString(String.valueOf((long)(AnawarliveActivity.getCacheKey(activity))), "[]"), new ActivityLoadAltCacheTypeToken(this).getType()));
            int size = AnawarliveActivity.getLoadedItems(activity).size();
            for (int i = 0; i < size; i++)
            {
                AnawarliveActivity.getItemList(activity).add(AnawarliveActivity.getLoadedItems(activity).get(i));
            }

            AnawarliveActivity.getProgressBar(activity).setVisibility(View.GONE);
            AnawarliveActivity.getListView(activity).setAdapter(new ListItemAdapter(activity, AnawarliveActivity.getItemList(activity)));
        } catch (Exception e) {
            // the cached list could not be read; leave the list as it is
        }
    }

}
