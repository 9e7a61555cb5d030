package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class CachedPlaylistTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    /** Loader that created this token. */
    final app.playlist.PlaylistLoader playlistLoader;

    CachedPlaylistTypeToken(app.playlist.PlaylistLoader playlistLoader) {
        this.playlistLoader = playlistLoader;
    }

}
