/*
 * Shows a grid of items for a category passed in the launching intent, under an underlined title
 * and a blurred background image. onCreate inflates the layout, then initViews binds the views and
 * builds three request tasks, each with its own listener, and setup starts exactly one of those
 * requests, chosen by the category extra. The listeners, grid click handler and adapter reach this
 * activity's private state through the static accessors. On state restore the grid is rebuilt from
 * a JSON list cached in one of three preference files, not fetched again.
 */
package com.c.anawar.hein;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import jp.wasabeef.picasso.transformations.BlurTransformation;
import com.squareup.picasso.Picasso;

import app.playlist.AnawarliveBackClickListener;
import app.playlist.LiveResponseHandler;
import app.playlist.LiveTypeToken;
import app.playlist.ListItemAdapter;
import app.playlist.LiveRestoreTypeToken;
import app.playlist.ActivityLoadCallback;
import app.playlist.ActivityLoadCallbackAlt;
import app.playlist.StringDecoder;
import app.playlist.RequestTask;
import app.playlist.ResultListener;
import app.playlist.ResultListTypeToken;
import app.playlist.LiveItemClickListener;

public class AnawarliveActivity extends AppCompatActivity {

	private Toolbar toolbar;
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private RelativeLayout headerLayout;
	private ImageView backgroundImage;
	private LinearLayout layoutOne;
	private LinearLayout layoutTwo;
	private LinearLayout layoutThree;
	private LinearLayout layoutFour;
	private LinearLayout layoutFive;
	private TextView titleText;
	private ProgressBar progressBar;
	private GridView gridView;
	/**
	 * Cache key for the restored list; nothing in this class assigns it, so it stays 0 and the key
	 * string is "0".
	 */
	private double itemId = 0;
	/**
	 * Chooses both the request sent in setup and the preference file read in
	 * onRestoreInstanceState; it comes from an intent extra.
	 */
	private String categoryType = "";
	private String imageUrl = "";
	private String title = "";
	
	/**
	 * Each task is paired with its own listener in setup: A with listenerA, B with listenerB, and
	 * C with listenerC.
	 */
	private RequestTask requestTaskA;
	private RequestTask requestTaskB;
	private RequestTask requestTaskC;
	private SharedPreferences prefsA;
	private SharedPreferences prefsB;
	private SharedPreferences preferences;
	private SharedPreferences cachePrefs;
	private String requestUrlA = "";
	private String requestUrlB = "";
	private String requestUrlC = "";
	private String extraValue = "";
	private ResultListener listenerA;
	private ResultListener listenerB;
	private ResultListener listenerC;
	
	private HashMap<String, Object> cacheMapA = new HashMap<String, Object>();
	private String extraStrA = "";
	private HashMap<String, Object> cacheMapB = new HashMap<String, Object>();
	private String extraStrB = "";
	private HashMap<String, Object> cacheMapC = new HashMap<String, Object>();
	/**
	 * List that backs the grid adapter; it is filled one element at a time from loadedItems, so
	 * the adapter keeps this same list object.
	 */
	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * Holds the list most recently deserialized or handed in through setLoadedItems; it is
	 * replaced wholesale, not merged.
	 */
	private ArrayList<HashMap<String, Object>> loadedItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> extraItems = new ArrayList<>();
	private AlertDialog.Builder dialogBuilder;
	private Calendar calendar = Calendar.getInstance();
	private Intent intent = new Intent();

	// Static accessors to the activity's state for the listener and adapter classes
	public static double getCacheKey(AnawarliveActivity activity) {
		return activity.itemId;
	}

	public static String getForwardedExtra(AnawarliveActivity activity) {
		return activity.categoryType;
	}

	public static ArrayList getItemList(AnawarliveActivity activity) {
		return activity.items;
	}

	/**
	 * Swaps in a new list reference, so a list that was cleared earlier is not the list stored
	 * afterwards.
	 */
	public static void setLoadedItems(AnawarliveActivity activity, ArrayList list) {
		activity.loadedItems = list;
	}

	public static ArrayList getLoadedItems(AnawarliveActivity activity) {
		return activity.loadedItems;
	}

	public static ProgressBar getProgressBar(AnawarliveActivity activity) {
		return activity.progressBar;
	}

	public static GridView getListView(AnawarliveActivity activity) {
		return activity.gridView;
	}

	public static Calendar getCalendar(AnawarliveActivity activity) {
		return activity.calendar;
	}

	public static SharedPreferences getCachePrefs(AnawarliveActivity activity) {
		return activity.cachePrefs;
	}

	public static Intent getLaunchIntent(AnawarliveActivity activity) {
		return activity.intent;
	}

	public static SharedPreferences getPrefsA(AnawarliveActivity activity) {
		return activity.prefsA;
	}

	public static SharedPreferences getPrefsB(AnawarliveActivity activity) {
		return activity.prefsB;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_anawarlive);
		// Must run before setup, because setup uses the request tasks, listeners and views created
		// here.
		initViews(savedInstanceState);
		setup();
	}

	private void initViews(Bundle savedInstanceState) {
		appBarLayout = findViewById(R.id.appBarLayout);
		coordinatorLayout = findViewById(R.id.coordinatorLayout);
		toolbar = findViewById(R.id.toolbar);
		// setSupportActionBar has to come before getSupportActionBar, which has no toolbar to
		// return until then; setup hides this bar right afterwards.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new AnawarliveBackClickListener(this));

		headerLayout = findViewById(R.id.headerLayout);
		backgroundImage = findViewById(R.id.backgroundImage);
		layoutFive = findViewById(R.id.layoutFive);
		layoutOne = findViewById(R.id.layoutOne);
		layoutTwo = findViewById(R.id.layoutTwo);
		layoutThree = findViewById(R.id.layoutThree);
		layoutFour = findViewById(R.id.layoutFour);
		titleText = findViewById(R.id.title);
		progressBar = findViewById(R.id.progressBar);
		gridView = findViewById(R.id.gridView);

		requestTaskC = new RequestTask(this);
		// Four preference handles are opened, each by a decoded file name; this one is read in the
		// first branch of onRestoreInstanceState.
		cachePrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		requestTaskB = new RequestTask(this);
		requestTaskA = new RequestTask(this);
		prefsA = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		prefsB = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		preferences = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);

		gridView.setOnItemClickListener(new LiveItemClickListener(this));

		listenerC = new ActivityLoadCallbackAlt(this);

		listenerB = new LiveResponseHandler(this);

		listenerA = new ActivityLoadCallback(this);
	}

	private void setup() {
		hideActionBar();
		hideSystemUi();
		_removeScollBar(gridView);
		underlineText(titleText);
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		calendar = Calendar.getInstance();
		// The launching intent must carry this extra, since categoryType is dereferenced in the
		// comparisons below.
		categoryType = getIntent().getStringExtra(StringDecoder.decode(""));
		title = getIntent().getStringExtra(StringDecoder.decode(""));
		titleText.setText(title);
		// Exactly one of the three requests is sent for each launch; the last else covers every
		// category that matches neither comparison.
		if (categoryType.equals(StringDecoder.decode(""))) {
			requestUrlA = StringDecoder.decode("");
			requestTaskC.request(StringDecoder.decode(""), requestUrlA, "", listenerC);
		}
		else {
			if (categoryType.equals(StringDecoder.decode(""))) {
				requestUrlB = StringDecoder.decode("");
				requestTaskB.request(StringDecoder.decode(""), requestUrlB, "", listenerB);
			}
			else {
				requestUrlC = StringDecoder.decode("");
				requestTaskA.request(StringDecoder.decode(""), requestUrlC, "", listenerA);
			}
		}
		// The background URL is read from stored preferences, not from the intent, so it reflects
		// whatever was saved there earlier.
		imageUrl = preferences.getString(StringDecoder.decode(""), "");
		loadBlurredImage();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Both lists are emptied first so that restored items are never appended after stale ones.
		loadedItems.clear();
		items.clear();
		if (categoryType.equals(StringDecoder.decode(""))) {
			// With itemId at 0 the key is "0", and a missing entry falls back to "[]", which
			// yields an empty grid with the progress bar hidden.
			loadedItems = new Gson().fromJson(cachePrefs.getString(String.valueOf((long)(itemId)), "[]"), new LiveRestoreTypeToken(this).getType());
			for(int i=0;i<loadedItems.size();i++){
				items.add(loadedItems.get(i));
			}
			// The spinner is hidden here as well, because a restore shows the cached data at once
			// and no request is pending.
			progressBar.setVisibility(View.GONE);
			gridView.setAdapter(new ListItemAdapter(this, items));
		}
		else {
			if (categoryType.equals(StringDecoder.decode(""))) {
				loadedItems = new Gson().fromJson(prefsA.getString(String.valueOf((long)(itemId)), "[]"), new LiveTypeToken(this).getType());
				for(int i=0;i<loadedItems.size();i++){
					items.add(loadedItems.get(i));
				}
				progressBar.setVisibility(View.GONE);
				gridView.setAdapter(new ListItemAdapter(this, items));
			}
			else {
				loadedItems = new Gson().fromJson(prefsB.getString(String.valueOf((long)(itemId)), "[]"), new ResultListTypeToken(this).getType());
				for(int i=0;i<loadedItems.size();i++){
					items.add(loadedItems.get(i));
				}
				progressBar.setVisibility(View.GONE);
				gridView.setAdapter(new ListItemAdapter(this, items));
			}
		}
		// The cached rebuild runs before the framework restores view state.
		super.onRestoreInstanceState(savedInstanceState);
	}

	public void hideActionBar() {
		// Any exception from the bar lookup or hide call is caught and ignored, so the screen
		// still loads.
		try{getSupportActionBar().hide();}catch(Exception e){}
	}

	public void hideSystemUi() {
		// With the sticky immersive flag the navigation bar reappears briefly after an edge swipe
		// and then hides again without further calls.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}

	public void _removeScollBar(View _view) {
		// Scrollbars are disabled in both directions; the grid is still scrollable.
		_view.setVerticalScrollBarEnabled(false);
		_view.setHorizontalScrollBarEnabled(false);
	}

	public void underlineText(TextView _view) {
		// The underline flag is ORed into the current flags so that existing ones, such as
		// anti-aliasing, are kept.
		_view.setPaintFlags(_view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}

	public void loadBlurredImage() {
		// fit() resizes the image to the view's measured size, and the blur runs at radius 70 with
		// a sampling factor of 1, so the bitmap is not downscaled before blurring.
		Picasso.with(getApplicationContext()).load(imageUrl).fit().transform(new BlurTransformation(getApplicationContext(), 70, 1)).into(backgroundImage);
	}


}
