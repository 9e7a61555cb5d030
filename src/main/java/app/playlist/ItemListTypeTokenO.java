package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListTypeTokenO extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final ActivityLoadCallback owner;

    ItemListTypeTokenO(ActivityLoadCallback owner)
    {
        super();
        this.owner = owner;
    }

}
