/*
 * Gson type token describing ArrayList<HashMap<String, Object>> so a parse can keep its generic
 * type; the constructor stores the owner.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ActivityLoadAltResponseTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final ActivityLoadCallbackAlt owner;

    ActivityLoadAltResponseTypeToken(ActivityLoadCallbackAlt owner)
    {
        super();
        this.owner = owner;
    }

}
