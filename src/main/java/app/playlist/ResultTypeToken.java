package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ResultTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    /** Callback that created this token. */
    final app.playlist.FotnextCallback callback;

    ResultTypeToken(app.playlist.FotnextCallback callback) {
        this.callback = callback;
    }

}
