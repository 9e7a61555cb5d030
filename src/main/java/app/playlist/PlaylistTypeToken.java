package app.playlist;

import com.c.anawar.hein.AnawarserverActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * {@link TypeToken} describing a list of string-keyed maps.
 */
public class PlaylistTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    /** Owning activity. */
    final AnawarserverActivity activity;

    public PlaylistTypeToken(AnawarserverActivity activity) {
        super();
        this.activity = activity;
    }

}
