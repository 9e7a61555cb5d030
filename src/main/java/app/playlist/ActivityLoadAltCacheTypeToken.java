/*
 * Gson type token for a list of string-keyed maps; subclassing keeps the generic type readable at
 * runtime, and the owner is only stored.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ActivityLoadAltCacheTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final ActivityLoadCallbackAlt owner;

    ActivityLoadAltCacheTypeToken(ActivityLoadCallbackAlt owner)
    {
        super();
        this.owner = owner;
    }

}
