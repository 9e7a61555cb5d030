package app.playlist;

import android.view.View;

import com.c.anawar.hein.FptActivity;

public class BackClickListener2 implements View.OnClickListener {
	final FptActivity activity;
	
	public BackClickListener2(FptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	    activity.onBackPressed();
	}
}
