/*
 * Gson type token for a list of string-keyed maps; being a named subclass keeps the generic type
 * at runtime, and the owner is stored.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ActivityLoadCacheTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final ActivityLoadCallback owner;

    ActivityLoadCacheTypeToken(ActivityLoadCallback owner)
    {
        super();
        this.owner = owner;
    }

}
