package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListTypeTokenJ extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final ActivityLoadCallbackAlt owner;

    ItemListTypeTokenJ(ActivityLoadCallbackAlt owner)
    {
        super();
        this.owner = owner;
    }

}
