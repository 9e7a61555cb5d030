/*
 * Click listener that turns a view tap into the activity's back action through onBackPressed.
 */
package app.playlist;

import android.view.View;

import com.c.anawar.hein.FptActivity;

public class FptBackClickListener implements View.OnClickListener {
	final FptActivity activity;
	
	public FptBackClickListener(FptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	    activity.onBackPressed();
	}
}
