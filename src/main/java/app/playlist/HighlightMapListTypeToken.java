/*
 * Carries the same generic type as HighlightListTypeToken, a list of string-keyed object maps,
 * captured by subclassing so Gson can read it through getType.
 */
package app.playlist;

import com.c.anawar.hein.HighlightActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class HighlightMapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>>{
	final HighlightActivity activity;
	
	public HighlightMapListTypeToken(HighlightActivity activity) {
		this.activity = activity;
	}
}
