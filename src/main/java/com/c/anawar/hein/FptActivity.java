package com.c.anawar.hein;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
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
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.playlist.FptCallback;
import app.playlist.PlayerLaunchListener;
import app.playlist.ViewIntentListener;
import app.playlist.ScrapeTask;
import app.playlist.FptBackClickListener;
import app.playlist.FptItemClickListener;
import app.playlist.JsonResponseHandler;
import app.playlist.UiUtils;
import app.playlist.StringDecoder;
import app.playlist.RequestTask;
import app.playlist.ResultListener;

public class FptActivity extends AppCompatActivity {
	
	private double currentIndex = 0;
	private double itemCount = 0;
	private HashMap<String, Object> paramMap = new HashMap<>();
	private double startIndex = 0;
	private double endIndex = 0;
	private String pendingUrl = "";
	private String label = "";
	private String summary = "";
	private String description = "";
	private String hint = "";
	private String prompt = "";
	private String noteText = "";
	private String requestUrl = "";
	private String token = "";
	private String pageUrl = "";
	private String currentUrl = "";
	private String extractedValue = "";
	private ArrayList<String> titles = new ArrayList<>();
	private ArrayList<String> urls = new ArrayList<>();
	private ArrayList<String> names = new ArrayList<>();
	private ArrayList<String> images = new ArrayList<>();
	private ArrayList<String> descriptions = new ArrayList<>();
	private ArrayList<String> links = new ArrayList<>();
	private ArrayList<String> subtitles = new ArrayList<>();
	private ArrayList<String> tags = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> itemMaps = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> gridItems = new ArrayList<>();
	private Intent viewIntent = new Intent();
	private Intent playerIntent = new Intent();
	
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private RelativeLayout rootLayout;
	private ImageView logoImage;
	private LinearLayout bottomLayout;
	private LinearLayout loadingLayout;
	private TextView footerText;
	private LinearLayout headerLayout;
	private LinearLayout errorLayout;
	private LinearLayout emptyLayout;
	private LinearLayout listLayout;
	private TextView titleText;
	private LinearLayout footerLayout;
	private TextView subtitleText;
	private ProgressBar progressBar;
	
	private GridView gridView;
	private AlertDialog.Builder dialogBuilder;
	
	private RequestTask pageLoader;
	private SharedPreferences prefs;
	private RequestTask itemLoader;
	
	private ResultListener pageListener;
	private ResultListener callback;
	
	public static void setCurrentIndex(FptActivity activity, double value) {
		activity.currentIndex = value;
	}
	public static double getCurrentIndex(FptActivity activity) {
		return activity.currentIndex;
	}
	public static double getItemCount(FptActivity activity) {
		return activity.itemCount;
	}
	public static void setItemCount(FptActivity activity, double value) {
		activity.itemCount = value;
	}
	public static void setParamMap(FptActivity activity, HashMap value) {
		activity.paramMap = value;
	}
	public static HashMap getParamMap(FptActivity activity) {
		return activity.paramMap;
	}
	public static void setPageUrl(FptActivity activity, String value) {
		activity.pageUrl = value;
	}
	public static void setCurrentUrl(FptActivity activity, String value) {
		activity.currentUrl = value;
	}
	public static String getCurrentUrl(FptActivity activity) {
		return activity.currentUrl;
	}
	public static String getExtractedValue(FptActivity activity) {
		return activity.extractedValue;
	}
	public static ArrayList getTitles(FptActivity activity) {
		return activity.titles;
	}
	public static ArrayList getThumbUrls(FptActivity activity) {
		return activity.urls;
	}
	public static ArrayList getNames(FptActivity activity) {
		return activity.names;
	}
	public static ArrayList getImageUrls(FptActivity activity) {
		return activity.images;
	}
	public static ArrayList getDescriptions(FptActivity activity) {
		return activity.descriptions;
	}
	public static ArrayList getLinks(FptActivity activity) {
		return activity.links;
	}
	public static ArrayList getSubtitles(FptActivity activity) {
		return activity.subtitles;
	}
	public static ArrayList getTags(FptActivity activity) {
		return activity.tags;
	}
	public static ArrayList<HashMap<String, Object>> getItemList(FptActivity activity) {
		return activity.itemMaps;
	}
	public static void setGridItems(FptActivity activity, ArrayList value) {
		activity.gridItems = value;
	}
	public static ArrayList<HashMap<String, Object>> getGridItems(FptActivity activity) {
		return activity.gridItems;
	}
	public static GridView getGridView(FptActivity activity) {
		return activity.gridView;
	}
	public static ProgressBar getProgressBar(FptActivity activity) {
		return activity.progressBar;
	}
	public static LinearLayout getListLayout(FptActivity activity) {
		return activity.listLayout;
	}
	public static RequestTask getItemLoader(FptActivity activity) {
		return activity.itemLoader;
	}
	public static ResultListener getCallback(FptActivity activity) {
		return activity.callback;
	}
	public static Intent getViewIntent(FptActivity activity) {
		return activity.viewIntent;
	}
	public static Intent getPlayerIntent(FptActivity activity) {
		return activity.playerIntent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fpt);
		initViews(savedInstanceState);
		setupViews();
	}
	
	private void initViews(Bundle savedInstanceState) {
		appBarLayout = findViewById(R.id.appbar);
		coordinatorLayout = findViewById(R.id.coordinatorlayout);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new FptBackClickListener(this));
		rootLayout = findViewById(R.id.root_layout);
		logoImage = findViewById(R.id.logo_img);
		bottomLayout = findViewById(R.id.bottom_layout);
		headerLayout = findViewById(R.id.header_layout);
		errorLayout = findViewById(R.id.error_layout);
		gridView = findViewById(R.id.gridview);
		emptyLayout = findViewById(R.id.empty_layout);
		listLayout = findViewById(R.id.list_layout);
		titleText = findViewById(R.id.title_txt);
		footerLayout = findViewById(R.id.footer_layout);
		subtitleText = findViewById(R.id.subtitle_txt);
		progressBar = findViewById(R.id.progressbar);
		loadingLayout = findViewById(R.id.loading_layout);
		footerText = findViewById(R.id.footer_txt);

		pageLoader = new RequestTask(this);
		prefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		itemLoader = new RequestTask(this);
		dialogBuilder = new AlertDialog.Builder(this);
		gridView.setOnItemClickListener(new FptItemClickListener(this));
		pageListener = new JsonResponseHandler(this);
		callback = new FptCallback(this);

	}
	
	private void setupViews() {
		hideActionBar();
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		subtitleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		footerText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		_removeScollBar(gridView);
		requestUrl = StringDecoder.decode("");
		pageLoader.request(StringDecoder.decode(""), requestUrl, "", pageListener);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		titles.clear();
		urls.clear();
		names.clear();
		images.clear();
		descriptions.clear();
		links.clear();
		subtitles.clear();
		tags.clear();
		itemMaps.clear();
		gridItems.clear();
		pageLoader.request(StringDecoder.decode(""), requestUrl, "", pageListener);
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	public void startScrape(String url) {
		new ScrapeTask(this, url).execute();
	}
	
	public void parseResponse(String html) {
		// Cut out the text between the start and end markers
		startIndex = html.indexOf(StringDecoder.decode(""));
		endIndex = html.indexOf(StringDecoder.decode(""));
		try {
			extractedValue = html.substring((int) (startIndex), (int) (endIndex)).replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "");
			if (extractedValue.trim().contains(StringDecoder.decode(""))) {
				UiUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
			} else {
				dialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
				dialogBuilder.setTitle(StringDecoder.decode(""));
				dialogBuilder.setMessage(StringDecoder.decode(""));
				dialogBuilder.setPositiveButton(StringDecoder.decode(""), new PlayerLaunchListener(this));
				dialogBuilder.setNegativeButton(StringDecoder.decode(""), new ViewIntentListener(this));
				dialogBuilder.create().show();
			}
		} catch (Exception e) {
			UiUtils.showToast(getApplicationContext(), StringDecoder.decode(""));
		}
	}
	
	public void hideActionBar() {
		try {
			getSupportActionBar().hide();
		} catch(Exception ignored) {
		}
	}
	
	public void _removeScollBar(View v) {
		v.setVerticalScrollBarEnabled(false);
		v.setHorizontalScrollBarEnabled(false);
	}
	
	public void openInCustomTab(String link) {
		CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
		CustomTabsIntent customTabsIntent = builder.build();
		customTabsIntent.launchUrl(toContext(this), Uri.parse(link));
	}
	
	public Context toContext(Context c) {
		return c;
	}
	
}
