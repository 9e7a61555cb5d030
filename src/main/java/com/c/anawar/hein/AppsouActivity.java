package com.c.anawar.hein;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.picasso.transformations.BlurTransformation;
import com.squareup.picasso.Picasso;

import app.playlist.AppsouBackClickListener;
import app.playlist.AppsouListAdapter;
import app.playlist.StringDecoder;

public class AppsouActivity extends AppCompatActivity {
	
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private String imageUrl = "";
	private RelativeLayout headerLayout;
	private ImageView backgroundImage;
	private LinearLayout sixthLayout;
	private LinearLayout firstLayout;
	private LinearLayout secondLayout;
	private LinearLayout thirdLayout;
	private LinearLayout fourthLayout;
	private LinearLayout fifthLayout;
	private TextView titleView;
	private GridView gridView;
	
	private ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	private SharedPreferences prefs;

	public static ArrayList<HashMap<String, Object>> getItemList(AppsouActivity ac){return ac.itemList;}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appsou_activity);
		initViews(savedInstanceState);
		init();
	}
	
	private void initViews(Bundle saved) {
		appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatoLayout);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new AppsouBackClickListener(AppsouActivity.this));
		
		headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
		backgroundImage = (ImageView) findViewById(R.id.background_image_info);
		sixthLayout = (LinearLayout) findViewById(R.id.sixth_layout);
		firstLayout = (LinearLayout) findViewById(R.id.first_layout);
		secondLayout = (LinearLayout) findViewById(R.id.second_layout);
		thirdLayout = (LinearLayout) findViewById(R.id.third_layout);
		fourthLayout = (LinearLayout) findViewById(R.id.fourth_layout);
		fifthLayout = (LinearLayout) findViewById(R.id.fifth_layout);
		titleView = (TextView) findViewById(R.id.title);
		gridView = (GridView) findViewById(R.id.gridview1);
		
                prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);

	}
	
	private void init() {
		hideActionBar();
		hideSystemUi();
		populateItems();
		applyTitleFont();
		_removeScollBar(gridView);
                imageUrl = prefs.getString(StringDecoder.decode(""), "");
		loadBlurredImage();
	}
	
	@Override	
	protected void onRestoreInstanceState(Bundle savedInstanceState) { 
		itemList.clear();
		populateItems();
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	public void hideActionBar(){
		try{
			getSupportActionBar().hide();
		}
		catch(Exception e){
		}
	}
	
	public void hideSystemUi(){
		getWindow().getDecorView().setSystemUiVisibility(
			View.SYSTEM_UI_FLAG_HIDE_NAVIGATION 
			| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
	
	

	public void populateItems() {
		HashMap<String,Object> item1 = new HashMap<>();
		item1.put(StringDecoder.decode(""), StringDecoder.decode(""));
		itemList.add(item1);
		
		HashMap<String,Object> item2 = new HashMap<>();
		item2.put(StringDecoder.decode(""), StringDecoder.decode(""));
		itemList.add(item2);
		
		HashMap<String,Object> item3 = new HashMap<>();
		item3.put(StringDecoder.decode(""), StringDecoder.decode(""));
		itemList.add(item3);
		
		gridView.setAdapter(new AppsouListAdapter(AppsouActivity.this, itemList));
	}
	
	public void applyTitleFont() {
            titleView.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
	}
	
	public void _removeScollBar(View _view){
			_view.setVerticalScrollBarEnabled(false);
			_view.setHorizontalScrollBarEnabled(false);
	}
	
	public void loadBlurredImage() {
            Picasso.with(getApplicationContext())
            .load(imageUrl)
            .fit()
            .transform(new BlurTransformation(getApplicationContext(), 70, 1))
            .into(backgroundImage);
	}
}
