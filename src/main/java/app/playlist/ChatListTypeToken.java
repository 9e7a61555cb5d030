/*
 * Gives Gson the full generic list-of-maps type, so WebLoadCallback can parse a JSON array into
 * the activity's page items.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ChatListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final WebLoadCallback owner;

    ChatListTypeToken(WebLoadCallback owner) {
        this.owner = owner;
    }
}
