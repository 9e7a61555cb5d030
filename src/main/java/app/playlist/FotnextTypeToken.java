/*
 * Gson type token for a list of string-keyed maps, kept as a named subclass so the generic type
 * survives; it stores the activity.
 */
package app.playlist;

import com.c.anawar.hein.FotnextActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class FotnextTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    /** Owning activity. */
    final FotnextActivity activity;

    public FotnextTypeToken(FotnextActivity activity) {
        super();
        this.activity = activity;
    }

}
