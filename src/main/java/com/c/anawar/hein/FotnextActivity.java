package com.c.anawar.hein;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import app.playlist.FotnextBackClickListener;
import app.playlist.FotnextCallback;
import app.playlist.FotnextTypeToken;
import app.playlist.PlaylistUpdateCallback;
import app.playlist.RequestTask;
import app.playlist.ResultListener;
import app.playlist.RoundedFillDrawable;
import app.playlist.RoundedSolidDrawable;
import app.playlist.RoundedStrokeDrawable;
import app.playlist.ShareItemClickListener;
import app.playlist.StrokedRoundDrawable;
import app.playlist.StringDecoder;
import app.playlist.TagListAdapter;

public class FotnextActivity extends AppCompatActivity {

	private AppBarLayout appBar;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private RelativeLayout contentRoot;
	private ImageView appLogo;
	private LinearLayout headerContainer;
	private LinearLayout headerLayout;
	private LinearLayout sectionFourLayout;
	private LinearLayout cardLayout;
	private LinearLayout titleLayout;
	private LinearLayout sectionThreeLayout;
	private LinearLayout sectionOneLayout;
	private LinearLayout backLayout;
	private LinearLayout sectionTwoLayout;
	private LinearLayout actionThreeLayout;
	private ImageView cardImage;
	private TextView cardTitle;
	private LinearLayout actionOneLayout;
	private LinearLayout shareButtonLayout;
	private LinearLayout actionTwoLayout;
	private LinearLayout tagOneLayout;
	private TextView titleText;
	private ImageView thumbnailOne;
	private TextView badgeText;
	private LottieAnimationView loadingAnimation;
	private LinearLayout bannerLayout;
	private TextView subtitleTwo;
	private ImageView bannerImage;
	private ImageView iconImage;
	private TextView subtitleText;
	private TextView heading;
	private LinearLayout contentLayout;
	private LinearLayout loadingLayout;
	private LinearLayout listContainer;
	private ListView itemList;
	private LinearLayout listFooterLayout;
	private TextView counterText;
	private TextView totalText;
	private ProgressBar progressBar;
	private LinearLayout emptyLayout;
	private TextView footerText;
	
	private String title = "";
	private String imageUrlTwo = "";
	private String subtitle = "";
	private String imageUrlThree = "";
	private String cardTitleValue = "";
	private String cardImageUrl = "";
	private String bodyText = "";
	private String requestParam = "";
	private String encodedQuery = "";
	private String pendingLink = "";
	private String selectedValue = "";
	
	private double startIndex = 0;
	private double endIndex = 0;
	private double index = 0;
	private double itemCount = 0;
	
	private HashMap<String, Object> currentItem = new HashMap<>();
	
	private RequestTask primaryRequest;
	private RequestTask secondaryRequest;
	private Intent shareIntent = new Intent();
	
	private ResultListener playlistCallback;
	private ResultListener fotnextCallback;
	
	private ArrayList<HashMap<String, Object>> parsedItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> filteredItems = new ArrayList<>();
	
	public static void setPendingLink(FotnextActivity activity, String value) {
		activity.pendingLink = value;
	}
	
	public static String getPendingLink(FotnextActivity activity) {
		return activity.pendingLink;
	}
	
	public static String getSelectedValue(FotnextActivity activity) {
		return activity.selectedValue;
	}
	
	public static void setSelectedValue(FotnextActivity activity, String value) {
		activity.selectedValue = value;
	}
	
	public static ArrayList<HashMap<String, Object>> getItems(FotnextActivity activity) {
		return activity.items;
	}
	
	public static void setFilteredItems(FotnextActivity activity, ArrayList list) {
		activity.filteredItems = list;
	}
	
	public static ArrayList<HashMap<String, Object>> getFilteredItems(FotnextActivity activity) {
		return activity.filteredItems;
	}
	
	public Intent getShareIntent() {
		return shareIntent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fotnext);
		initViews(savedInstanceState);
		setupContent();
	}
	
	private void initViews(Bundle savedInstanceState) {
		appBar = findViewById(R.id.appBar);
		coordinatorLayout = findViewById(R.id.coordinatorLayout);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new FotnextBackClickListener(FotnextActivity.this));
		contentRoot = findViewById(R.id.contentRoot);
		appLogo = findViewById(R.id.appLogo);
		headerContainer = findViewById(R.id.headerContainer);
		headerLayout = findViewById(R.id.headerLayout);
		sectionFourLayout = findViewById(R.id.sectionFourLayout);
		cardLayout = findViewById(R.id.cardLayout);
		titleLayout = findViewById(R.id.titleLayout);
		sectionThreeLayout = findViewById(R.id.sectionThreeLayout);
		sectionOneLayout = findViewById(R.id.sectionOneLayout);
		backLayout = findViewById(R.id.backLayout);
		sectionTwoLayout = findViewById(R.id.sectionTwoLayout);
		actionThreeLayout = findViewById(R.id.actionThreeLayout);
		cardImage = findViewById(R.id.cardImage);
		cardTitle = findViewById(R.id.cardTitle);
		actionOneLayout = findViewById(R.id.actionOneLayout);
		shareButtonLayout = findViewById(R.id.shareButtonLayout);
		actionTwoLayout = findViewById(R.id.actionTwoLayout);
		tagOneLayout = findViewById(R.id.tagOneLayout);
		titleText = findViewById(R.id.titleText);
		thumbnailOne = findViewById(R.id.thumbnailOne);
		badgeText = findViewById(R.id.badgeText);
		loadingAnimation = findViewById(R.id.loadingAnimation);
		bannerLayout = findViewById(R.id.bannerLayout);
		subtitleTwo = findViewById(R.id.subtitleTwo);
		bannerImage = findViewById(R.id.bannerImage);
		iconImage = findViewById(R.id.iconImage);
		subtitleText = findViewById(R.id.subtitleText);
		heading = findViewById(R.id.heading);
		contentLayout = findViewById(R.id.contentLayout);
		loadingLayout = findViewById(R.id.loadingLayout);
		listContainer = findViewById(R.id.listContainer);
		itemList = findViewById(R.id.itemList);
		listFooterLayout = findViewById(R.id.listFooterLayout);
		counterText = findViewById(R.id.counterText);
		totalText = findViewById(R.id.totalText);
		progressBar = findViewById(R.id.progressBar);
		emptyLayout = findViewById(R.id.emptyLayout);
		footerText = findViewById(R.id.footerText);
		
		primaryRequest = new RequestTask(FotnextActivity.this);
		secondaryRequest = new RequestTask(FotnextActivity.this);
		
		itemList.setOnItemClickListener(new ShareItemClickListener(FotnextActivity.this));
		
		playlistCallback = new PlaylistUpdateCallback(FotnextActivity.this);
		fotnextCallback = new FotnextCallback(FotnextActivity.this);
	}
	
	private void setupContent() {
		hideActionBar();
		cardTitle.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		badgeText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		subtitleTwo.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		subtitleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		heading.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		counterText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		totalText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		footerText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		
		title = getIntent().getStringExtra(StringDecoder.decode(""));
		imageUrlTwo = getIntent().getStringExtra(StringDecoder.decode(""));
		subtitle = getIntent().getStringExtra(StringDecoder.decode(""));
		imageUrlThree = getIntent().getStringExtra(StringDecoder.decode(""));
		cardTitleValue = getIntent().getStringExtra(StringDecoder.decode(""));
		cardImageUrl = getIntent().getStringExtra(StringDecoder.decode(""));
		bodyText = getIntent().getStringExtra(StringDecoder.decode(""));
		requestParam = getIntent().getStringExtra(StringDecoder.decode(""));
		
		encodedQuery = StringDecoder.decode("");
		secondaryRequest.request(StringDecoder.decode(""), encodedQuery, "", fotnextCallback);
		
		loadingAnimation.setVisibility(View.GONE);
		badgeText.setVisibility(View.VISIBLE);
		badgeText.setBackground(new RoundedSolidDrawable(FotnextActivity.this).configureRounded(99, 0xFFFFE417));
		titleText.setText(title);
		subtitleTwo.setText(subtitle);
		cardTitle.setText(cardTitleValue);
		subtitleText.setText(bodyText);
		Glide.with(getApplicationContext()).load(Uri.parse(cardImageUrl)).into(cardImage);
		Glide.with(getApplicationContext()).load(Uri.parse(imageUrlTwo)).into(thumbnailOne);
		Glide.with(getApplicationContext()).load(Uri.parse(imageUrlThree)).into(bannerImage);
		tagOneLayout.setBackground(new RoundedStrokeDrawable(FotnextActivity.this).configureStrokedRound(999, 1, 0xFFB0BEC5, 0xFF303234));
		bannerLayout.setBackground(new StrokedRoundDrawable(FotnextActivity.this).configureStrokedRound(999, 1, 0xFFB0BEC5, 0xFF303234));
		listFooterLayout.setBackground(new RoundedFillDrawable(FotnextActivity.this).configureRounded(999, 0xFFFFE417));
		itemList.setHorizontalScrollBarEnabled(false);
		itemList.setVerticalScrollBarEnabled(false);
		itemList.setOverScrollMode(View.OVER_SCROLL_NEVER);
		
		contentLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		
		pendingLink = "";
		primaryRequest.request(StringDecoder.decode(""), requestParam, "", playlistCallback);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		parsedItems.clear();
		pendingLink = "";
		primaryRequest.request(StringDecoder.decode(""), requestParam, "", playlistCallback);
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	public void hideActionBar() {
		try {
			getSupportActionBar().hide();
		} catch (Exception ignored) {
		}
	}
	
	public void _removeScollBar(final View targetView)  {
		targetView.setVerticalScrollBarEnabled(false);
		targetView.setHorizontalScrollBarEnabled(false);
	}
	
	// Cuts the embedded JSON array out of the response and fills the list with it.
	public void parseItems(String html) {
		startIndex = html.indexOf(StringDecoder.decode(""));
		endIndex = html.indexOf(StringDecoder.decode(""));
		try {
			String json = html.substring((int)(startIndex), (int)(endIndex)).replace(StringDecoder.decode(""), "");
			json += StringDecoder.decode("");
			parsedItems = new Gson().fromJson(json, new FotnextTypeToken(FotnextActivity.this).getType());
			index = 0;
			itemCount = parsedItems.size();
			// A restored screen asks twice, so each answer replaces the list rather than adding to it
			items.clear();
			for(int j = 0; j < (int)itemCount; j++){
				currentItem = new HashMap<>();
				currentItem.put(StringDecoder.decode(""), parsedItems.get((int) (index)).get(StringDecoder.decode("")).toString());
				currentItem.put(StringDecoder.decode(""), parsedItems.get((int) (index)).get(StringDecoder.decode("")).toString());
				currentItem.put(StringDecoder.decode(""), StringDecoder.decode(""));
				items.add(currentItem);
				index++;
			}
			contentLayout.setVisibility(View.VISIBLE);
			loadingLayout.setVisibility(View.GONE);
			itemList.setAdapter(new TagListAdapter(FotnextActivity.this, items));
			((BaseAdapter)itemList.getAdapter()).notifyDataSetChanged();
		} catch (Exception e) {
			loadingLayout.setVisibility(View.GONE);
		}
	}
	
	public void openUrl(String url) {
		new CustomTabsIntent.Builder()
				.build()
				.launchUrl(FotnextActivity.this.asContext(FotnextActivity.this), android.net.Uri.parse(url));
	}
	
	public Context asContext(Context context){
		return context;
	}
	
	
}
