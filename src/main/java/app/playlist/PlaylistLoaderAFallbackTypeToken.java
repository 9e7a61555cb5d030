/*
 * Gson type token that keeps the list-of-maps generic type for parsing and stores the loader it is
 * given.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlaylistLoaderAFallbackTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final PlaylistLoaderA owner;

    PlaylistLoaderAFallbackTypeToken(PlaylistLoaderA owner)
    {
        super();
        this.owner = owner;
    }

}
