package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MapListTypeToken2 extends TypeToken<ArrayList<HashMap<String,Object>>> {
	final UpdateResponseHandler handler;
	
	MapListTypeToken2(UpdateResponseHandler h) {
		this.handler = h;
	}
}
