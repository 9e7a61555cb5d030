/*
 * Captures the list-of-maps generic type for Gson when HighlightSyncHandlerAlt's onFailure reads
 * its cached list.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class CacheReadTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>>{
final HighlightSyncHandlerAlt owner;
CacheReadTypeToken(HighlightSyncHandlerAlt owner){super();this.owner=owner;}
}
