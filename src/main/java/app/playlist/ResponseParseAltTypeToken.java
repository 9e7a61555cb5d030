package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson type token for a list of string-keyed maps, used to parse the server response.
 */
class ResponseParseAltTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>>{
final HighlightSyncHandlerAlt owner;
ResponseParseAltTypeToken(HighlightSyncHandlerAlt owner){super();this.owner=owner;}
}
