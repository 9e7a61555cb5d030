/*
 * Gson type token for a list of string-keyed maps, readable at runtime because it subclasses
 * TypeToken; it keeps the passed owner.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ActivityLoadFallbackTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final ActivityLoadCallback owner;

    ActivityLoadFallbackTypeToken(ActivityLoadCallback owner)
    {
        super();
        this.owner = owner;
    }

}
