package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlayerListTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>> {
	final PlayerResponseHandler handler;
	
	PlayerListTypeToken(PlayerResponseHandler h) {
		this.handler = h;
	}
}
