/*
 * Starts loading the tapped list item: it clears the activity's current address, then asks the
 * item loader to fetch the item's decoded field with the activity's callback.
 */
package app.playlist;

import android.view.View;
import android.widget.AdapterView;

import com.c.anawar.hein.FptActivity;

public class FptItemClickListener implements AdapterView.OnItemClickListener {
	final FptActivity activity;
	
	public FptItemClickListener(FptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    // The current address is cleared before the request so the callback does not see the
	    // previous item's value.
	    FptActivity.setCurrentUrl(activity, "");
	    // The position indexes the activity's item list, so that list must stay in step with the
	    // adapter; the item needs the decoded key.
	    FptActivity.getItemLoader(activity).request(StringDecoder.decode("EhES"), FptActivity.getItemList(activity).get(position).get(StringDecoder.decode("ICYq")).toString(), "", FptActivity.getCallback(activity));
	}
}
