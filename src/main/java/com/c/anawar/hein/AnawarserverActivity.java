package com.c.anawar.hein;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.picasso.transformations.BlurTransformation;
import com.squareup.picasso.Picasso;

import app.playlist.AnawarserverBackClickListener;
import app.playlist.ServerTypeToken;
import app.playlist.PlaylistLoaderA;
import app.playlist.PlaylistLoaderB;
import app.playlist.PlaylistLoader;
import app.playlist.PlaylistTypeToken;
import app.playlist.AnawarserverItemClickListener;
import app.playlist.AnawarserverListAdapter;
import app.playlist.AnawarserverCornerBackground;
import app.playlist.AnawarserverItemsTypeToken;
import app.playlist.AnawarserverBorderDrawable;
import app.playlist.AnawarserverBorderDrawableAlt;
import app.playlist.StringDecoder;
import app.playlist.RequestTask;
import app.playlist.ResultListener;

public class AnawarserverActivity extends AppCompatActivity {

	private String label = "";
	private double itemCount = 0;
	private double currentIndex = 0;
	private String currentItemId = "";
	private double storageKey = 0;
	private String itemTitle = "";
	private String itemSubtitle = "";
	private String thumbnailUrl = "";
	private String iconUrl = "";
	private String caption = "";
	private String previewUrl = "";
	private String footerText = "";
	private String baseUrl = "";
	private String listType = "";
	private String cachedImageUrl = "";
	private String defaultUrl = "";

	private HashMap<String, Object> paramsA = new HashMap<>();
	private HashMap<String, Object> paramsB = new HashMap<>();
	private HashMap<String, Object> paramsC = new HashMap<>();

	private Toolbar toolbar;

	private String extraA = "";
	private String urlA = "";
	private String urlB = "";
	private String extraB = "";
	private String extraC = "";
	private ArrayList<HashMap<String, Object>> visibleItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> storedItems = new ArrayList<>();
	private Intent firstIntent = new Intent();
	private Intent shareIntent = new Intent();
	private Intent secondIntent = new Intent();
	private Intent detailIntent = new Intent();
	private Intent thirdIntent = new Intent();
	private String keyA = "";
	private String keyB = "";
	private String keyC = "";
	private String keyD = "";
	private String keyE = "";
	private String keyF = "";
	private String keyG = "";
	private HashMap<String, Object> mapA = new HashMap<>();
	private HashMap<String, Object> mapB = new HashMap<>();
	private HashMap<String, Object> mapC = new HashMap<>();
	private HashMap<String, Object> mapD = new HashMap<>();
	private ArrayList<String> namesList = new ArrayList<>();

	private LinearLayout topLayout;
	private ProgressBar progressBar;
	private ListView listView;
	private LinearLayout itemLayoutA;
	private ImageView imageA;
	private TextView textA;
	private LinearLayout itemLayoutB;
	private ImageView imageB;
	private LinearLayout itemLayoutC;
	private TextView textB;
	private ImageView imageC;
	private LinearLayout itemLayoutD;
	private TextView textC;
	private ImageView imageD;
	private LinearLayout reviewLayout;
	private LinearLayout bottomLayout;
	private LinearLayout borderLayoutA;
	private LinearLayout layoutF;
	private LinearLayout layoutG;
	private LinearLayout headerLayout;
	private TextView titleText;
	private TextView subtitleText;
	private LinearLayout borderLayoutB;
	private LinearLayout itemLayoutE;
	private RelativeLayout rootLayout;
	private LinearLayout layoutH;
	private LinearLayout layoutI;
	private CoordinatorLayout coordinatorLayout;
	private AppBarLayout appBarLayout;
	private ImageView backgroundImage;

	private RequestTask taskDefault;
	private ResultListener loader;
	private RequestTask taskA;
	private ResultListener loaderA;
	private RequestTask taskB;
	private ResultListener loaderB;

	private SharedPreferences prefsForTypeA;
	private AlertDialog.Builder dialogBuilder;
	private SharedPreferences generalPrefs;
	private SharedPreferences prefsForTypeB;
	private SharedPreferences prefsForTypeC;
	private AlertDialog.Builder secondDialogBuilder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anawarserver);
		initViews(savedInstanceState);
		loadData();
	}

	private void initViews(Bundle savedInstanceState) {
		appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new AnawarserverBackClickListener(this));
		rootLayout = (RelativeLayout) findViewById(R.id.player);
		backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
		headerLayout = (LinearLayout) findViewById(R.id.divide);
		topLayout = (LinearLayout) findViewById(R.id.topLayout);
		bottomLayout = (LinearLayout) findViewById(R.id.adjust);
		itemLayoutA = (LinearLayout) findViewById(R.id.itemLayoutA);
		itemLayoutD = (LinearLayout) findViewById(R.id.itemLayoutD);
		itemLayoutE = (LinearLayout) findViewById(R.id.itemLayoutE);
		itemLayoutB = (LinearLayout) findViewById(R.id.itemLayoutB);
		itemLayoutC = (LinearLayout) findViewById(R.id.itemLayoutC);
		reviewLayout = (LinearLayout) findViewById(R.id.reviewLayout);
		layoutI = (LinearLayout) findViewById(R.id.layoutI);
		imageD = (ImageView) findViewById(R.id.imageD);
		textC = (TextView) findViewById(R.id.textC);
		layoutF = (LinearLayout) findViewById(R.id.balance);
		layoutG = (LinearLayout) findViewById(R.id.layoutG);
		layoutH = (LinearLayout) findViewById(R.id.layoutH);
		borderLayoutB = (LinearLayout) findViewById(R.id.borderLayoutB);
		titleText = (TextView) findViewById(R.id.titleText);
		imageB = (ImageView) findViewById(R.id.imageB);
		textB = (TextView) findViewById(R.id.textB);
		borderLayoutA = (LinearLayout) findViewById(R.id.borderLayoutA);
		subtitleText = (TextView) findViewById(R.id.subtitleText);
		imageC = (ImageView) findViewById(R.id.imageC);
		imageA = (ImageView) findViewById(R.id.imageA);
		textA = (TextView) findViewById(R.id.textA);
		listView = (ListView) findViewById(R.id.listView);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		taskDefault = new RequestTask(this);
		prefsForTypeA = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		secondDialogBuilder = new AlertDialog.Builder(this);
		generalPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		taskA = new RequestTask(this);
		taskB = new RequestTask(this);
		prefsForTypeB = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		prefsForTypeC = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		listView.setOnItemClickListener(new AnawarserverItemClickListener(this));
		loader = new PlaylistLoader(this);
		loaderA = new PlaylistLoaderA(this);
		loaderB = new PlaylistLoaderB(this);
	}

	private void loadData() {
		hideActionBar();
		hideSystemUi();
		listView.setHorizontalScrollBarEnabled(false);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		baseUrl = StringDecoder.decode("");
		listType = getIntent().getStringExtra(StringDecoder.decode(""));
		itemTitle = getIntent().getStringExtra(StringDecoder.decode(""));
		itemSubtitle = getIntent().getStringExtra(StringDecoder.decode(""));
		thumbnailUrl = getIntent().getStringExtra(StringDecoder.decode(""));
		iconUrl = getIntent().getStringExtra(StringDecoder.decode(""));
		caption = getIntent().getStringExtra(StringDecoder.decode(""));
		previewUrl = getIntent().getStringExtra(StringDecoder.decode(""));
		footerText = getIntent().getStringExtra(StringDecoder.decode(""));
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		textB.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		subtitleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		textC.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		textA.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		titleText.setText(itemTitle);
		subtitleText.setText(itemSubtitle);
		Glide.with(getApplicationContext()).load(Uri.parse(iconUrl)).into(imageB);
		Glide.with(getApplicationContext()).load(Uri.parse(thumbnailUrl)).into(imageC);
		Glide.with(getApplicationContext()).load(Uri.parse(previewUrl)).into(imageD);
		borderLayoutB.setBackground(new AnawarserverBorderDrawableAlt(this).setCornerStrokeColor(999, 1, 0xFFB0BEC5, 0));
		borderLayoutA.setBackground(new AnawarserverBorderDrawable(this).setCornerStrokeColor(999, 1, 0xFFB0BEC5, 0));
		textB.setBackground(new AnawarserverCornerBackground(this).setCornerAndColor(99, 0xFF00C853));
		textC.setText(caption);
		textA.setText(footerText);

		if (listType.equals(StringDecoder.decode(""))) {
			defaultUrl = StringDecoder.decode("");
			taskDefault.request(StringDecoder.decode(""), defaultUrl, StringDecoder.decode(""), loader);
		} else if (listType.equals(StringDecoder.decode(""))) {
			urlA = StringDecoder.decode("");
			taskA.request(StringDecoder.decode(""), urlA, StringDecoder.decode(""), loaderA);
		} else {
			urlB = StringDecoder.decode("");
			taskB.request(StringDecoder.decode(""), urlB, StringDecoder.decode(""), loaderB);
		}

		cachedImageUrl = generalPrefs.getString(StringDecoder.decode(""), "");
		loadBlurredBackground();
	}

	// Rebuilds the list from the saved entries of the current list type, keeping only this item's entries
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		storedItems.clear();
		visibleItems.clear();

		if (listType.equals(StringDecoder.decode(""))) {
			storedItems = new Gson().fromJson(prefsForTypeA.getString(String.valueOf((long) storageKey), "[]"), new AnawarserverItemsTypeToken(this).getType());
			for (int i = 0; i < storedItems.size(); i++) {
				visibleItems.add(storedItems.get(i));
			}
			itemCount = visibleItems.size();
			currentIndex = itemCount - 1;
			for (int i = 0; i < (int) itemCount; i++) {
				currentItemId = visibleItems.get((int) currentIndex).get(StringDecoder.decode("")).toString();
				if (!currentItemId.equals(itemTitle.concat(itemSubtitle))) {
					visibleItems.remove((int) currentIndex);
				}
				currentIndex--;
			}
			progressBar.setVisibility(View.GONE);
			listView.setAdapter(new AnawarserverListAdapter(this, visibleItems));
			((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
		} else if (listType.equals(StringDecoder.decode(""))) {
			storedItems = new Gson().fromJson(prefsForTypeB.getString(String.valueOf((long) storageKey), "[]"), new ServerTypeToken(this).getType());
			for (int i = 0; i < storedItems.size(); i++) {
				visibleItems.add(storedItems.get(i));
			}
			itemCount = visibleItems.size();
			currentIndex = itemCount - 1;
			for (int i = 0; i < (int) itemCount; i++) {
				currentItemId = visibleItems.get((int) currentIndex).get(StringDecoder.decode("")).toString();
				if (!currentItemId.equals(itemTitle.concat(itemSubtitle))) {
					visibleItems.remove((int) currentIndex);
				}
				currentIndex--;
			}
			progressBar.setVisibility(View.GONE);
			listView.setAdapter(new AnawarserverListAdapter(this, visibleItems));
			((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
		} else {
			storedItems = new Gson().fromJson(prefsForTypeC.getString(String.valueOf((long) storageKey), "[]"), new PlaylistTypeToken(this).getType());
			for (int i = 0; i < storedItems.size(); i++) {
				visibleItems.add(storedItems.get(i));
			}
			itemCount = visibleItems.size();
			currentIndex = itemCount - 1;
			for (int i = 0; i < (int) itemCount; i++) {
				currentItemId = visibleItems.get((int) currentIndex).get(StringDecoder.decode("")).toString();
				if (!currentItemId.equals(itemTitle.concat(itemSubtitle))) {
					visibleItems.remove((int) currentIndex);
				}
				currentIndex--;
			}
			progressBar.setVisibility(View.GONE);
			listView.setAdapter(new AnawarserverListAdapter(this, visibleItems));
			((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
		}
		super.onRestoreInstanceState(savedInstanceState);
	}

	public void hideSystemUi() {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}

	public void hideActionBar() {
		try {
			getSupportActionBar().hide();
		} catch (Exception e) {
		}
	}

	public void openUrl(String url) {
		new CustomTabsIntent.Builder().build().launchUrl(asContext(this), Uri.parse(url));
	}

	public Context asContext(Context context) {
		return context;
	}

	public void loadBlurredBackground() {
		Picasso.with(getApplicationContext())
				.load(cachedImageUrl)
				.fit()
				.transform(new BlurTransformation(getApplicationContext(), 70, 1))
				.into(backgroundImage);
	}

	public static void setItemCount(AnawarserverActivity activity, double count) {
		activity.itemCount = count;
	}

	public static double getItemCount(AnawarserverActivity activity) {
		return activity.itemCount;
	}

	public static double getCurrentIndex(AnawarserverActivity activity) {
		return activity.currentIndex;
	}

	public static void setCurrentIndex(AnawarserverActivity activity, double index) {
		activity.currentIndex = index;
	}

	public static void setCurrentItemId(AnawarserverActivity activity, String id) {
		activity.currentItemId = id;
	}

	public static String getCurrentItemId(AnawarserverActivity activity) {
		return activity.currentItemId;
	}

	public static double getPlaylistId(AnawarserverActivity activity) {
		return activity.storageKey;
	}

	public static String getUrlPrefix(AnawarserverActivity activity) {
		return activity.itemTitle;
	}

	public static String getUrlSuffix(AnawarserverActivity activity) {
		return activity.itemSubtitle;
	}

	public static String getSelectedId(AnawarserverActivity activity) {
		return activity.listType;
	}

	public static ArrayList<HashMap<String, Object>> getVisibleItems(AnawarserverActivity activity) {
		return activity.visibleItems;
	}

	public static void setStoredItems(AnawarserverActivity activity, ArrayList items) {
		activity.storedItems = items;
	}

	public static ArrayList<HashMap<String, Object>> getStoredItems(AnawarserverActivity activity) {
		return activity.storedItems;
	}

	public static ListView getListView(AnawarserverActivity activity) {
		return activity.listView;
	}

	public static ProgressBar getLoadingView(AnawarserverActivity activity) {
		return activity.progressBar;
	}

	public static SharedPreferences getPrefsForTypeA(AnawarserverActivity activity) {
		return activity.prefsForTypeA;
	}

	public static Intent getSecondIntent(AnawarserverActivity activity) {
		return activity.secondIntent;
	}

	public static AlertDialog.Builder getDialogBuilder(AnawarserverActivity activity) {
		return activity.dialogBuilder;
	}

	public static void setDialogBuilder(AnawarserverActivity activity, AlertDialog.Builder builder) {
		activity.dialogBuilder = builder;
	}

	public static void setSecondDialogBuilder(AnawarserverActivity activity, AlertDialog.Builder builder) {
		activity.secondDialogBuilder = builder;
	}

	public static AlertDialog.Builder getSecondDialogBuilder(AnawarserverActivity activity) {
		return activity.secondDialogBuilder;
	}

	public static SharedPreferences getPrefsForTypeB(AnawarserverActivity activity) {
		return activity.prefsForTypeB;
	}

	public static SharedPreferences getPrefsForTypeC(AnawarserverActivity activity) {
		return activity.prefsForTypeC;
	}

	public static Intent getPlayIntent(AnawarserverActivity activity) {
		return activity.thirdIntent;
	}

	public ArrayList<HashMap<String, Object>> getVisibleItems() { return visibleItems; }
	public ArrayList<HashMap<String, Object>> getStoredItems() { return storedItems; }
	public void setStoredItems(ArrayList<HashMap<String, Object>> items) { storedItems = items; }
	public double getItemCount() { return itemCount; }
	public void setItemCount(double count) { itemCount = count; }
	public double getCurrentIndex() { return currentIndex; }
	public void setCurrentIndex(double index) { currentIndex = index; }
	public String getCurrentItemId() { return currentItemId; }
	public void setCurrentItemId(String id) { currentItemId = id; }
	public String getBasePath() { return itemTitle; }
	public String getSuffix() { return itemSubtitle; }
	public String getListTitle() { return itemTitle; }
	public double getStoredKey() { return storageKey; }
	public SharedPreferences getPrefsForTypeA() { return prefsForTypeA; }
	public ProgressBar getProgressView() { return progressBar; }
	public ListView getListView() { return listView; }
	public AlertDialog.Builder getSecondDialogBuilder() { return secondDialogBuilder; }
	public void setSecondDialogBuilder(AlertDialog.Builder builder) { secondDialogBuilder = builder; }
	public AlertDialog.Builder getErrorDialogBuilder() { return dialogBuilder; }
	public void setErrorDialogBuilder(AlertDialog.Builder builder) { dialogBuilder = builder; }
	public Intent getVideoIntent() { return secondIntent; }
	public Intent getPlayIntent() { return thirdIntent; }
}
