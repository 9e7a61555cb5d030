/*
 * Gson type token for a list of string-keyed maps; as a named subclass it keeps the generic type,
 * and it holds the loader.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlaylistLoaderBFallbackTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final PlaylistLoaderB owner;

    PlaylistLoaderBFallbackTypeToken(final PlaylistLoaderB owner)
    {
        super();
        this.owner = owner;
    }

}
