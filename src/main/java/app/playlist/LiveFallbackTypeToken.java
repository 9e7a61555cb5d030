package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class LiveFallbackTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final  LiveResponseHandler owner;

    LiveFallbackTypeToken(final  LiveResponseHandler owner)
    {
        super();
        this.owner = owner;
    }

}
