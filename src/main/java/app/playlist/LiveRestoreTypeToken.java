/*
 * Gson type token keeping ArrayList<HashMap<String, Object>> readable at runtime, bound to the
 * live activity it is given.
 */
package app.playlist;

import com.c.anawar.hein.AnawarliveActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveRestoreTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final AnawarliveActivity activity;

    public LiveRestoreTypeToken(AnawarliveActivity activity)
    {
        super();
        this.activity = activity;
    }

}
