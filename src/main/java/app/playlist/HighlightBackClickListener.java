package app.playlist;

import android.view.View;

import com.c.anawar.hein.HighlightActivity;

public class HighlightBackClickListener implements android.view.View.OnClickListener {
	
	final HighlightActivity activity;
	public HighlightBackClickListener (HighlightActivity act){
		this.activity = act;
	}
	
	@Override
	public void onClick(View _view) {
		activity.onBackPressed();
	}
}
