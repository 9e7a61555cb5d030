/*
 * Gson type token for a list of string-keyed maps, whose subclassing keeps the element type
 * readable at runtime; it holds the passed owner.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ActivityLoadAltFallbackTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final ActivityLoadCallbackAlt owner;

    ActivityLoadAltFallbackTypeToken(ActivityLoadCallbackAlt owner)
    {
        super();
        this.owner = owner;
    }

}
