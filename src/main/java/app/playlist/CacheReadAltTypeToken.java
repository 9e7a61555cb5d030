/*
 * Captures the list-of-maps generic type for Gson when HighlightSyncHandler's onFailure reads the
 * cached list.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class CacheReadAltTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>>{
final HighlightSyncHandler owner;
CacheReadAltTypeToken(HighlightSyncHandler owner){super();this.owner=owner;}
}
