package app.playlist;

import android.view.View;
import android.widget.BaseAdapter;

import com.c.anawar.hein.AnawarserverActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class PlaylistLoader implements ResultListener {             

    /** Owning activity. */
    final com.c.anawar.hein.AnawarserverActivity activity;

    public PlaylistLoader(com.c.anawar.hein.AnawarserverActivity activity) {
        this.activity = activity;
    }
     

    @Override
    public void onSuccess(String tag, String message, HashMap<String, Object> responseHeaders) {
        // Parses the received list, shows it and caches it; on any error the cached copy is shown instead.
        try {

            activity.setStoredItems(new Gson().fromJson(message, new MapListTypeToken(this).getType()));
            
            for(int i = 0; i < activity.getStoredItems().size(); i++) {
                activity.getVisibleItems().add(activity.getStoredItems().get(i));
            }
            activity.setItemCount((double)(activity.getVisibleItems().size()));
            activity.setCurrentIndex(activity.getItemCount() - 1);
            
            // Walks the list backwards and drops items whose field doesn't match basePath + suffix
            for(int i = 0; i < (int)(activity.getItemCount()); i++) {
                activity.setCurrentItemId(activity.getVisibleItems().get((int)(activity.getCurrentIndex())).get(StringDecoder.decode("")).toString());
                if (!activity.getCurrentItemId().equals(activity.getBasePath().concat(activity.getSuffix()))) {
                    activity.getVisibleItems().remove((int)(activity.getCurrentIndex()));
                }
                activity.setCurrentIndex(activity.getCurrentIndex() - 1);
            }
            activity.getProgressView().setVisibility(View.GONE);
            // Caches the filtered list under this playlist's key
            activity.getPrefsForTypeA().edit().putString(String.valueOf((long)(activity.getStoredKey())), new Gson().toJson(activity.getVisibleItems())).commit();
                        
            activity.getListView().setAdapter(new AnawarserverListAdapter(activity, activity.getVisibleItems()));
            
            ((BaseAdapter)activity.getListView().getAdapter()).notifyDataSetChanged();
            
        } catch (java.lang.Exception e) {
            // Shows the cached version of this playlist in place of whatever the try block added
            activity.getVisibleItems().clear();
            activity.setStoredItems(new Gson().fromJson(activity.getPrefsForTypeA().getString(String.valueOf((long)(activity.getStoredKey())), "[]"), new CachedPlaylistTypeToken(this).getType()));
            for(int i = 0; i < activity.getStoredItems().size(); i++) {
                activity.getVisibleItems().add(activity.getStoredItems().get(i));
            }
            activity.setItemCount((double)(activity.getVisibleItems().size()));
            activity.setCurrentIndex(activity.getItemCount() - 1);
            
            for(int i = 0; i < (int)(activity.getItemCount()); i++) {
                activity.setCurrentItemId(activity.getVisibleItems().get((int)(activity.getCurrentIndex())).get(StringDecoder.decode("")).toString());
                if (!activity.getCurrentItemId().equals(activity.getBasePath().concat(activity.getSuffix()))) {
                    activity.getVisibleItems().remove((int)(activity.getCurrentIndex()));
                }
                activity.setCurrentIndex(activity.getCurrentIndex() - 1);
            }
            activity.getProgressView().setVisibility(View.GONE);
            activity.getListView().setAdapter(new AnawarserverListAdapter(activity, activity.getVisibleItems()));
            ((BaseAdapter)activity.getListView().getAdapter()).notifyDataSetChanged();
        }
    }
    
    @Override
    public void onFailure(String tag, String message) {
        try {
            activity.setStoredItems(new Gson().fromJson(activity.getPrefsForTypeA().getString(String.valueOf((long)(activity.getStoredKey())), "[]"), new SavedListTypeToken(this).getType()));
            for(int i = 0; i < activity.getStoredItems().size(); i++) {
                activity.getVisibleItems().add(activity.getStoredItems().get(i));
            }
            activity.setItemCount((double)(activity.getVisibleItems().size()));
            activity.setCurrentIndex(activity.getItemCount() - 1);
            
            for(int i = 0; i < (int)(activity.getItemCount()); i++) {
                activity.setCurrentItemId(activity.getVisibleItems().get((int)(activity.getCurrentIndex())).get(StringDecoder.decode("")).toString());
                if (!activity.getCurrentItemId().equals(activity.getBasePath().concat(activity.getSuffix()))) {
                    activity.getVisibleItems().remove((int)(activity.getCurrentIndex()));
                }
                activity.setCurrentIndex(activity.getCurrentIndex() - 1);
            }
            activity.getProgressView().setVisibility(View.GONE);
            
            activity.getListView().setAdapter(new AnawarserverListAdapter(activity, activity.getVisibleItems()));
            ((BaseAdapter)(activity.getListView().getAdapter())).notifyDataSetChanged();
            
        } catch (java.lang.Exception e) {
          
        }
    }
    

}
