/*
 * Gson type token for a list of string-keyed maps, kept as a subclass so the type survives; it
 * stores the server activity.
 */
package app.playlist;

import com.c.anawar.hein.AnawarserverActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class ServerTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final AnawarserverActivity activity;

    public ServerTypeToken(AnawarserverActivity activity) {
        super();
        this.activity = activity;
    }

}
