package app.playlist;

import android.view.View;

import com.c.anawar.hein.HomeActivity;

import java.util.HashMap;

class ItemClickListener3 implements View.OnClickListener {
	private final int position;
	final HomePagerAdapter pagerAdapter;
	
	ItemClickListener3(HomePagerAdapter pa, int position2) {
		this.pagerAdapter = pa;
		this.position = position2;
	}
	public void onClick(View _view) {
		pagerAdapter.activity.openUrl(((HashMap<String,Object>)HomeActivity.getItemList(pagerAdapter.activity).get((int)position)).get(StringDecoder.decode("ICYq")).toString());
	}
}
