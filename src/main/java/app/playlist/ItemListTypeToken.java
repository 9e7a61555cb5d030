package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ItemListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	final HighlightSyncHandler handler;

	ItemListTypeToken(HighlightSyncHandler syncHandler) {
		this.handler = syncHandler;
	}
}
