/*
 * Turns a playlist response into the activity's on-screen list, or rebuilds that list from a copy
 * saved in preferences. Each path runs the same steps: parse into the stored items, append them to
 * the visible items, drop rows whose identifying field differs from the URL prefix plus suffix,
 * hide the loading view and attach a new adapter. Only fresh data that parses and filters without
 * error is written back, keyed by playlist id. All state lives on the activity and is reached
 * through its static accessors.
 */
package app.playlist;

import android.view.View;
import android.widget.BaseAdapter;

import com.c.anawar.hein.AnawarserverActivity;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Fills the activity's visible list from a fetched playlist, falling back to the copy saved in
 * getPrefsForTypeB.
 */
public class PlaylistLoaderA implements ResultListener {
  /**
   * The activity whose lists, views and preferences each callback reads and changes.
   */
  final AnawarserverActivity activity;

  public PlaylistLoaderA(AnawarserverActivity activity) {
    this.activity = activity;
  }

  /**
   * Any exception in the try block, from malformed JSON to a row missing its field, sends control
   * to the saved-copy path in the catch.
   */
  @Override
  public void onSuccess(String url, String data, HashMap<String, Object> headers) {
    try {
      AnawarserverActivity.setStoredItems(activity, new Gson().fromJson(
          data, new PlaylistLoaderAResponseTypeToken(this).getType()));
      // Appends rather than replaces, so anything the visible list already held stays ahead of the
      // new rows.
      for (int i = 0, len = AnawarserverActivity.getStoredItems(activity).size(); i < len; ++i) {
        AnawarserverActivity.getVisibleItems(activity).add(AnawarserverActivity.getStoredItems(activity).get(i));
      }
      // The count is taken before filtering, so the loop below makes exactly one pass per row,
      // even as removals shrink the list.
      AnawarserverActivity.setItemCount(activity, AnawarserverActivity.getVisibleItems(activity).size());

      // Walks from the last index down, so a removal never shifts a position still to be checked;
      // for 3 rows it visits 2, 1, 0.
      AnawarserverActivity.setCurrentIndex(activity, AnawarserverActivity.getItemCount(activity) - 1);
      for (int i = 0; i < (int) AnawarserverActivity.getItemCount(activity); ++i) {
        AnawarserverActivity.setCurrentItemId(activity, AnawarserverActivity.getVisibleItems(activity).get(
            (int) AnawarserverActivity.getCurrentIndex(activity)).get(StringDecoder.decode("IT0yQV0=")).toString());
             // With prefix "a" and suffix "b", a row whose field is "ab" stays and one holding
             // "ac" is removed; a row without the field gives null from get, and toString then
             // throws.
             if (!AnawarserverActivity.getCurrentItemId(activity).equals(AnawarserverActivity.getUrlPrefix(activity).concat(AnawarserverActivity.getUrlSuffix(activity)))) {
          AnawarserverActivity.getVisibleItems(activity).remove((int) AnawarserverActivity.getCurrentIndex(activity));
        }
        AnawarserverActivity.setCurrentIndex(activity, AnawarserverActivity.getCurrentIndex(activity) - 1);
      }

      // The save below stores the filtered list, not the raw response, under the playlist id cast
      // to long, so an id of 42 gives the key "42".
      AnawarserverActivity.getLoadingView(activity).setVisibility(View.GONE);
      // Serialize to PREF
      AnawarserverActivity.getPrefsForTypeB(activity).
          edit().putString(String.valueOf((long) AnawarserverActivity.getPlaylistId(activity)), new Gson().toJson(AnawarserverActivity.getVisibleItems(activity))).commit();
      // A fresh adapter is built each time; the cast below needs AnawarserverListAdapter to be a
      // BaseAdapter.
      AnawarserverActivity.getListView(activity).setAdapter(new AnawarserverListAdapter(activity, AnawarserverActivity.getVisibleItems(activity)));
      ((BaseAdapter)AnawarserverActivity.getListView(activity).getAdapter()).notifyDataSetChanged();
    }
    catch (Exception e) {
      // Nothing is saved on this path, so a bad response never overwrites the stored copy; items
      // the try block already added give way to it.
      AnawarserverActivity.getVisibleItems(activity).clear();
      // With nothing saved, the default "[]" parses to an empty list and an empty list is shown;
      // an exception thrown in this catch is not caught again and leaves onSuccess.
      AnawarserverActivity.setStoredItems(activity, new Gson().fromJson(
          AnawarserverActivity.getPrefsForTypeB(activity).getString(String.valueOf((long) AnawarserverActivity.getPlaylistId(activity)), "[]"),
          new PlaylistLoaderAFallbackTypeToken(this).getType()));
      for (int i = 0, len = AnawarserverActivity.getStoredItems(activity).size(); i < len; ++i) {
        AnawarserverActivity.getVisibleItems(activity).add(AnawarserverActivity.getStoredItems(activity).get(i));
      }
      AnawarserverActivity.setItemCount(activity, AnawarserverActivity.getVisibleItems(activity).size());

      AnawarserverActivity.setCurrentIndex(activity, AnawarserverActivity.getItemCount(activity) - 1);
      for (int i = 0; i < (int) AnawarserverActivity.getItemCount(activity); ++i) {
        AnawarserverActivity.setCurrentItemId(activity, AnawarserverActivity.getVisibleItems(activity).get(
            (int) AnawarserverActivity.getCurrentIndex(activity)).get(StringDecoder.decode("IT0yQV0=")).toString());
             if (!AnawarserverActivity.getCurrentItemId(activity).equals(AnawarserverActivity.getUrlPrefix(activity).concat(AnawarserverActivity.getUrlSuffix(activity)))) {
          AnawarserverActivity.getVisibleItems(activity).remove((int) AnawarserverActivity.getCurrentIndex(activity));
        }
        AnawarserverActivity.setCurrentIndex(activity, AnawarserverActivity.getCurrentIndex(activity) - 1);
      }

      AnawarserverActivity.getLoadingView(activity).setVisibility(View.GONE);
      AnawarserverActivity.getListView(activity).setAdapter(new AnawarserverListAdapter(activity, AnawarserverActivity.getVisibleItems(activity)));
      ((BaseAdapter)AnawarserverActivity.getListView(activity).getAdapter()).notifyDataSetChanged();
    }
  }

  /**
   * Builds the list from the saved copy alone and never writes to preferences.
   */
  @Override
  public void onFailure(String url, String message) {
    try {
      AnawarserverActivity.setStoredItems(activity, new Gson().fromJson(
          AnawarserverActivity.getPrefsForTypeB(activity).getString(String.valueOf((long) AnawarserverActivity.getPlaylistId(activity)), "[]"),
          new CacheListTypeToken(this).getType()));
      // Unlike the catch in onSuccess, nothing clears the visible list first, so rows it already
      // held stay ahead of the saved ones.
      for (int i = 0, len = AnawarserverActivity.getStoredItems(activity).size(); i < len; ++i) {
        AnawarserverActivity.getVisibleItems(activity).add(AnawarserverActivity.getStoredItems(activity).get(i));
      }
      AnawarserverActivity.setItemCount(activity, AnawarserverActivity.getVisibleItems(activity).size());

      AnawarserverActivity.setCurrentIndex(activity, AnawarserverActivity.getItemCount(activity) - 1);
      for (int i = 0; i < (int) AnawarserverActivity.getItemCount(activity); ++i) {
        AnawarserverActivity.setCurrentItemId(activity, AnawarserverActivity.getVisibleItems(activity).get(
            (int) AnawarserverActivity.getCurrentIndex(activity)).get(StringDecoder.decode("IT0yQV0=")).toString());
             if (!AnawarserverActivity.getCurrentItemId(activity).equals(AnawarserverActivity.getUrlPrefix(activity).concat(AnawarserverActivity.getUrlSuffix(activity)))) {
          AnawarserverActivity.getVisibleItems(activity).remove((int) AnawarserverActivity.getCurrentIndex(activity));
        }
        AnawarserverActivity.setCurrentIndex(activity, AnawarserverActivity.getCurrentIndex(activity) - 1);
      }

      AnawarserverActivity.getLoadingView(activity).setVisibility(View.GONE);
      AnawarserverActivity.getListView(activity).setAdapter(new AnawarserverListAdapter(activity, AnawarserverActivity.getVisibleItems(activity)));
      ((BaseAdapter)AnawarserverActivity.getListView(activity).getAdapter()).notifyDataSetChanged();
    }
    catch (Exception e) {
      // An exception in any step ends the call silently, and the steps after it, such as hiding
      // the loading view or swapping the adapter, do not run.
      return;
    }
  }
}
