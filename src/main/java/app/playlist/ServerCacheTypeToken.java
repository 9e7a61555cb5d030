package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson type token for a list of string-keyed maps, used to parse the categories.
 */
class ServerCacheTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>>{
final HomeSyncHandler owner;
ServerCacheTypeToken(HomeSyncHandler owner){super();this.owner=owner;}
}
