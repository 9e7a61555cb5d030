/*
 * Result callback that loads highlight records into the activity's adapter list and rebinds the
 * list view, keeping a per-record JSON copy. A successful response is parsed, appended, cached and
 * shown; if any step throws, the stored copy for the record id is parsed and appended instead. A
 * failed request goes straight to the stored copy, and errors there are swallowed. Every path that
 * completes sets a new HighlightListAdapter while saving and restoring the list view's state.
 */
package app.playlist;

import android.os.Parcelable;
import android.view.View;

import com.c.anawar.hein.HighlightActivity;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Same flow as HighlightSyncHandler, but reads and writes the cache through getHighlightPrefs rather
 * than getDataPrefs.
 */
public class HighlightSyncHandlerAlt implements ResultListener {

	final HighlightActivity activity;

	public HighlightSyncHandlerAlt(HighlightActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String message,
			HashMap<String, Object> extraData) {

		try	{
			// Malformed JSON in the response throws here and sends control to the catch branch,
			// which shows only what was stored earlier.
			HighlightActivity.setItems(activity, new Gson().fromJson(message, new ResponseParseAltTypeToken(this).getType()));
			int size = HighlightActivity.getItems(activity).size();
			// Records are added to whatever the adapter list already holds; this class never
			// clears it, so each call grows it.
			for(int indexval = 0; indexval < size; indexval++) {
				HighlightActivity.getAdapterItems(activity).add(HighlightActivity.getItems(activity).get(indexval));
			}
			// Writes the whole adapter list, earlier entries included, keyed by the record id cast
			// to long as text (42.7 would become "42"); commit blocks until the write finishes.
			HighlightActivity.getHighlightPrefs(activity).edit().putString(String.valueOf((long) HighlightActivity.getRecordId(activity)), new Gson().toJson(HighlightActivity.getAdapterItems(activity))).commit();
			HighlightActivity.getLoadingView(activity).setVisibility(View.GONE);
			// The list view state is captured before the adapter swap and restored afterwards,
			// because a new adapter would otherwise reset the scroll position.
			Parcelable state = HighlightActivity.getListView(activity).onSaveInstanceState();
			HighlightActivity.getListView(activity).setAdapter(new HighlightListAdapter(activity, HighlightActivity.getAdapterItems(activity)));
			HighlightActivity.getListView(activity).onRestoreInstanceState(state);
			HighlightActivity.getLoadingView(activity).setVisibility(View.GONE);

		} catch(Exception e) {
			// Fall back to the cached list for this record
			HighlightActivity.setItems(activity, new Gson().fromJson(HighlightActivity.getHighlightPrefs(activity).getString(String.valueOf((long) HighlightActivity.getRecordId(activity)), "[]"), new CacheFallbackTypeToken(this).getType()));
			// If the exception came after the append above, those response records stay and the
			// cached ones follow, so one record can appear twice.
			int size = HighlightActivity.getItems(activity).size();
			for(int indexval = 0; indexval < size; indexval++) {
				HighlightActivity.getAdapterItems(activity).add(HighlightActivity.getItems(activity).get(indexval));
			}
			HighlightActivity.getLoadingView(activity).setVisibility(View.GONE);
			Parcelable state = HighlightActivity.getListView(activity).onSaveInstanceState();
			HighlightActivity.getListView(activity).setAdapter(new HighlightListAdapter(activity, HighlightActivity.getAdapterItems(activity)));
			HighlightActivity.getListView(activity).onRestoreInstanceState(state);
			HighlightActivity.getLoadingView(activity).setVisibility(View.GONE);

		}

	}

	/**
	 * Request failure: show the stored list for this record id, or nothing when the key is absent,
	 * since "[]" parses to an empty list.
	 */
	@Override
	public void onFailure(String tag, String message) {

		// Any exception, for example from malformed stored JSON, is swallowed with no further
		// fallback, leaving the loading view visible when the parse fails.
		try	{
			HighlightActivity.setItems(activity, new Gson().fromJson(HighlightActivity.getHighlightPrefs(activity).getString(String.valueOf((long) HighlightActivity.getRecordId(activity)), "[]"), new CacheReadTypeToken(this).getType()));
			int size = HighlightActivity.getItems(activity).size();
			for(int indexval = 0; indexval < size; indexval++) {
				HighlightActivity.getAdapterItems(activity).add(HighlightActivity.getItems(activity).get(indexval));
			}
			HighlightActivity.getLoadingView(activity).setVisibility(View.GONE);
			Parcelable state = HighlightActivity.getListView(activity).onSaveInstanceState();
			HighlightActivity.getListView(activity).setAdapter(new HighlightListAdapter(activity, HighlightActivity.getAdapterItems(activity)));
			HighlightActivity.getListView(activity).onRestoreInstanceState(state);
			HighlightActivity.getLoadingView(activity).setVisibility(View.GONE);

		} catch(Exception e) { }

	}

}
