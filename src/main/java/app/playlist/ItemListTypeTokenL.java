package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListTypeTokenL extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final PlaylistLoaderB owner;

    ItemListTypeTokenL(PlaylistLoaderB owner)
    {
        super();
        this.owner = owner;
    }

}
