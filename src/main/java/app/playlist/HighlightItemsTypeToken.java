package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HighlightItemsTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	
	final JsonResponseHandler handler;
	HighlightItemsTypeToken(JsonResponseHandler h){
		this.handler = h;
	}
}
