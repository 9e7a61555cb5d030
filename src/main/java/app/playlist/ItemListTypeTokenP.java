package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListTypeTokenP extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final PlaylistLoaderA owner;

    ItemListTypeTokenP(PlaylistLoaderA owner)
    {
        super();
        this.owner = owner;
    }

}
