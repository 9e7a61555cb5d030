package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson type token for a list of string-keyed maps, used to parse the server response.
 */
class ResponseParseTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>>{
final HighlightSyncHandler owner;
ResponseParseTypeToken(HighlightSyncHandler owner){super();this.owner=owner;}
}
