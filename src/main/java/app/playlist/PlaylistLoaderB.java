/*
 * Loads a playlist into the activity's visible list from a fresh response, or from a copy kept in
 * preferences when the response fails or cannot be used. Each path parses into the stored items,
 * appends them to the visible list, walks it backwards to keep only rows whose identifying field
 * equals the URL prefix plus suffix, hides the loading view and attaches a new adapter. Only the
 * path that handles fresh data without error saves the filtered rows, under the playlist id. State
 * is shared through static accessors on the activity.
 */
package app.playlist;

import android.view.View;
import android.widget.BaseAdapter;

import com.c.anawar.hein.AnawarserverActivity;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Same flow as PlaylistLoaderA, but the saved copy lives in getPrefsForTypeC instead of getPrefsForTypeB.
 */
public class PlaylistLoaderB implements ResultListener {
  /**
   * Source of every list, view and preference store this loader touches.
   */
  final AnawarserverActivity activity;

  public PlaylistLoaderB(AnawarserverActivity activity) {
    this.activity = activity;
  }

  /**
   * A failure anywhere in the try block, whether a JSON error or a missing field, falls through to
   * rebuilding the list from the saved copy.
   */
  @Override
  public void onSuccess(String url, String data, HashMap<String, Object> headers) {
    try {
      AnawarserverActivity.setStoredItems(activity, new Gson().fromJson(
          data, new PlaylistLoaderBResponseTypeToken(this).getType()));
      // Rows are added after whatever the visible list already holds, not in place of it.
      for (int i = 0, len = AnawarserverActivity.getStoredItems(activity).size(); i < len; ++i) {
        AnawarserverActivity.getVisibleItems(activity).add(AnawarserverActivity.getStoredItems(activity).get(i));
      }
      // Fixing the pass count before filtering gives one pass per row, even though removals
      // shorten the list.
      AnawarserverActivity.setItemCount(activity, AnawarserverActivity.getVisibleItems(activity).size());

      // Starting from the last index keeps removals from moving the rows still to be checked; with
      // 4 rows the indexes run 3, 2, 1, 0.
      AnawarserverActivity.setCurrentIndex(activity, AnawarserverActivity.getItemCount(activity) - 1);
      for (int i = 0; i < (int) AnawarserverActivity.getItemCount(activity); ++i) {
        AnawarserverActivity.setCurrentItemId(activity, AnawarserverActivity.getVisibleItems(activity).get(
            (int) AnawarserverActivity.getCurrentIndex(activity)).get(StringDecoder.decode("IT0yQV0=")).toString());
             // A row survives only when its field equals prefix plus suffix, e.g. "xy" for prefix
             // "x" and suffix "y"; a row lacking the field yields null from get, so toString
             // throws.
             if (!AnawarserverActivity.getCurrentItemId(activity).equals(AnawarserverActivity.getUrlPrefix(activity).concat(AnawarserverActivity.getUrlSuffix(activity)))) {
          AnawarserverActivity.getVisibleItems(activity).remove((int) AnawarserverActivity.getCurrentIndex(activity));
        }
        AnawarserverActivity.setCurrentIndex(activity, AnawarserverActivity.getCurrentIndex(activity) - 1);
      }

      // What gets saved below is the list after filtering, keyed by the playlist id cast to long,
      // so 7 becomes "7".
      AnawarserverActivity.getLoadingView(activity).setVisibility(View.GONE);

      /**
       * Saving loaded items
       */
      AnawarserverActivity.getPrefsForTypeC(activity).edit().putString(String.valueOf((long) AnawarserverActivity.getPlaylistId(activity)), new Gson().toJson(AnawarserverActivity.getVisibleItems(activity))).commit();
      // A new adapter replaces the old one; the cast below assumes AnawarserverListAdapter extends
      // BaseAdapter.
      AnawarserverActivity.getListView(activity).setAdapter(new AnawarserverListAdapter(activity, AnawarserverActivity.getVisibleItems(activity)));
      ((BaseAdapter)AnawarserverActivity.getListView(activity).getAdapter()).notifyDataSetChanged();
    }
    catch (Exception e) {
      // This path writes nothing back, so a bad response keeps the cached copy intact; items added
      // before the exception give way to it.
      AnawarserverActivity.getVisibleItems(activity).clear();
      // If no copy is saved, "[]" yields an empty list and nothing is shown; an exception here has
      // no outer handler and escapes onSuccess.
      AnawarserverActivity.setStoredItems(activity, new Gson().fromJson(
          AnawarserverActivity.getPrefsForTypeC(activity).getString(String.valueOf((long) AnawarserverActivity.getPlaylistId(activity)), "[]"),
          new PlaylistLoaderBFallbackTypeToken(this).getType()));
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
   * Called when the fetch fails; reads the saved copy and never writes one back.
   */
  @Override
  public void onFailure(String url, String message) {
    try {
      // Same key and "[]" default as the fallback in onSuccess, read through a separate type
      // token.
      AnawarserverActivity.setStoredItems(activity, new Gson().fromJson(
          AnawarserverActivity.getPrefsForTypeC(activity).getString(String.valueOf((long) AnawarserverActivity.getPlaylistId(activity)), "[]"),
          new PlaylistLoaderBCacheTypeToken(this).getType()));
      // The visible list is not cleared before this, so any rows already in it remain in front of
      // the saved ones.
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
      // Swallows any exception, and whatever steps would have followed it, hiding the loading view
      // and replacing the adapter among them, are skipped.
      return;
    }
  }
}
