/*
 * Gson type token: subclassing TypeToken keeps the generic type ArrayList<HashMap<String, Object>>
 * at runtime, so getType can feed fromJson.
 */
package app.playlist;

import com.c.anawar.hein.HighlightActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class HighlightListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>>{
	final HighlightActivity activity;
	
	public HighlightListTypeToken(HighlightActivity activity) {
		this.activity = activity;
	}
}
