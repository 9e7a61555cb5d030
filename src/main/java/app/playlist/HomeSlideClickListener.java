/*
 * Click listener for one slide that opens the address stored in the item at its fixed position
 * through the activity's openUrl.
 */
package app.playlist;

import android.view.View;

import com.c.anawar.hein.HomeActivity;

class HomeSlideClickListener implements View.OnClickListener {
	private final int position;
	final HomePagerAdapter pagerAdapter;
	
	HomeSlideClickListener(HomePagerAdapter pa, int position2) {
		this.pagerAdapter = pa;
		this.position = position2;
	}
	public void onClick(View _view) {
		// The position was fixed when the slide was built, so the activity's item list must still
		// hold an item there when tapped.
		pagerAdapter.activity.openUrl(HomeActivity.getItemList(pagerAdapter.activity).get(position).get(StringDecoder.decode("ICYq")).toString());
	}
}
