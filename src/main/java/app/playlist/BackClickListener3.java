package app.playlist;

import android.view.View;

import com.c.anawar.hein.MainActivity;

public class BackClickListener3 implements View.OnClickListener {
	
	final  MainActivity activity;
	
	public BackClickListener3(final  MainActivity activity) {
		this.activity =  activity;
	}
	
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
