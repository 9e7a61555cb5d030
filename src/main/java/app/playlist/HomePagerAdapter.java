package app.playlist;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.c.anawar.hein.HomeActivity;
import com.c.anawar.hein.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HomePagerAdapter extends PagerAdapter {
	Context context;
	ArrayList<HashMap<String, Object>> items;
	final HomeActivity activity;

	public HomePagerAdapter(HomeActivity homeActivityRef, ArrayList<HashMap<String, Object>> customSongs) {
		this.activity = homeActivityRef;
   context = activity.getApplicationContext();

   items = customSongs;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return StringDecoder.decode("") + String.valueOf(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		// Inflate the layout file
		View viewItem = layoutInflater.inflate(R.layout.item_img_home, container, false);

		CardView cardView = (CardView) viewItem.findViewById(R.id.itemContainerHome);
		LinearLayout itemContentBox = (LinearLayout) viewItem.findViewById(R.id.itemContentBoxHome);
		ImageView titleImg = (ImageView) viewItem.findViewById(R.id.itemTitleImgHome);

		Glide.with(activity.getApplicationContext()).load( Uri.parse(HomeActivity.getPagerItems(activity).get(position).get(StringDecoder.decode("")).toString()) ).into(titleImg);
		cardView.setCardBackgroundColor(0xFF292B3D);
		cardView.setOnClickListener(new HomeSlideClickListener(HomePagerAdapter.this, position));

		container.addView(viewItem);

		return viewItem;
	}
}
