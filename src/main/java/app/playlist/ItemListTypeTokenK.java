package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListTypeTokenK extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final PlaylistLoaderB owner;

    ItemListTypeTokenK(PlaylistLoaderB owner)
    {
        super();
        this.owner = owner;
    }

}
