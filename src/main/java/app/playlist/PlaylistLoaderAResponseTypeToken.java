/*
 * Gson type token for a list of string-keyed maps, kept as a subclass so Gson sees the type; it
 * holds the loader.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlaylistLoaderAResponseTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final  PlaylistLoaderA owner;

    PlaylistLoaderAResponseTypeToken(final  PlaylistLoaderA owner)
    {
        super();
        this.owner = owner;
    }

}
