package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlayerOwnerTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	final WebLoadCallback handler;
	
	PlayerOwnerTypeToken(WebLoadCallback h) {
		this.handler = h;
	}
}
