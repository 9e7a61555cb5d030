/*
 * Captures the list-of-string-keyed-maps type as a Gson TypeToken so its generic arguments survive
 * erasure at runtime.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SavedListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
  final PlaylistLoader loader;

  SavedListTypeToken(PlaylistLoader loader) {
    this.loader = loader;
  }
}
