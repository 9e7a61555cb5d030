/*
 * Gives Gson the list-of-maps type that VideoCallback uses to parse its JSON response into
 * PlayerActivity's title items.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlayerTitleListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final VideoCallback owner;

    PlayerTitleListTypeToken(VideoCallback owner) {
        this.owner = owner;
    }
}
