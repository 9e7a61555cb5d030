package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Subclassing keeps the list-of-maps generic type readable by Gson at runtime.
 */
class PlayerListTypeToken2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final VideoCallback owner;

    PlayerListTypeToken2(VideoCallback owner) {
        this.owner = owner;
    }
}
