/*
 * Gson type token for a list of string-keyed maps, readable at runtime as a subclass, holding the
 * playlist loader passed in.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    /** Loader that created this token. */
    final app.playlist.PlaylistLoader playlistLoader;

    MapListTypeToken(app.playlist.PlaylistLoader playlistLoader) {
        this.playlistLoader = playlistLoader;
    }

}
