/*
 * Gson type token for a list of string-keyed maps, used by the live handler to parse the server
 * answer.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class LiveResponseTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final  LiveResponseHandler owner;

    LiveResponseTypeToken(final  LiveResponseHandler owner)
    {
        super();
        this.owner = owner;
    }

}
