package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson type token for a list of string-keyed maps, used to parse the home response.
 */
class ServerResponseTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>>{
final HomeResponseHandler owner;
ServerResponseTypeToken(HomeResponseHandler owner){super();this.owner=owner;}
}
