/*
 * Gson type token for ArrayList<HashMap<String, Object>>, readable at runtime, storing the passed
 * loader.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlaylistLoaderBCacheTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final PlaylistLoaderB owner;

    PlaylistLoaderBCacheTypeToken(PlaylistLoaderB owner)
    {
        super();
        this.owner = owner;
    }

}
