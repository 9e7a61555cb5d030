package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListTypeTokenM extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final PlaylistLoaderB owner;

    ItemListTypeTokenM(final PlaylistLoaderB owner)
    {
        super();
        this.owner = owner;
    }

}
