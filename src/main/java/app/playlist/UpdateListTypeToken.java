/*
 * Gson type token for a list of string-keyed maps, holding the update handler it is given.
 */
package app.playlist;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class UpdateListTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>> {
	final UpdateResponseHandler handler;
	
	UpdateListTypeToken(UpdateResponseHandler h) {
		this.handler = h;
	}
}
