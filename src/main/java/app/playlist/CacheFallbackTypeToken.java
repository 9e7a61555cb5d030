/*
 * Captures the list-of-string-keyed-maps type for Gson, used when HighlightSyncHandlerAlt falls
 * back to its cached list after an exception.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class CacheFallbackTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>>{
final HighlightSyncHandlerAlt owner;
CacheFallbackTypeToken(HighlightSyncHandlerAlt owner){super();this.owner=owner;}
}
