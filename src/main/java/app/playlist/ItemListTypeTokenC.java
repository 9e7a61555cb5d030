package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListTypeTokenC extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final  LiveResponseHandler owner;

    ItemListTypeTokenC(final  LiveResponseHandler owner)
    {
        super();
        this.owner = owner;
    }

}
