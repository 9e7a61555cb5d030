package app.playlist;

import com.c.anawar.hein.FotnextActivity;

import java.util.HashMap;

public class PlaylistUpdateCallback implements ResultListener {

    /** Owning activity. */
    final FotnextActivity activity;

    public PlaylistUpdateCallback(FotnextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String key, String urlResult, HashMap<String, Object> header) {
        FotnextActivity.setPendingLink(activity, urlResult);
        activity.parseItems(FotnextActivity.getPendingLink(activity));
    }

    @Override
    public void onFailure(String key, String message) {
    }

}
