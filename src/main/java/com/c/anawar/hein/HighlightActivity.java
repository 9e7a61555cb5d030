package com.c.anawar.hein;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.picasso.transformations.BlurTransformation;
import com.squareup.picasso.Picasso;

import app.playlist.HighlightBackClickListener;
import app.playlist.HighlightItemClickListener;
import app.playlist.HighlightListTypeToken;
import app.playlist.HighlightMapListTypeToken;
import app.playlist.HighlightListAdapter;
import app.playlist.HighlightSyncHandler;
import app.playlist.HighlightSyncHandlerAlt;
import app.playlist.StringDecoder;
import app.playlist.RequestTask;
import app.playlist.ResultListener;

public class HighlightActivity extends AppCompatActivity {
	
	private String type = "";
	private double currentId = 0;
	private String baseUrl = "";
	private String title = "";
	private String imageUrl = "";
	private String urlA = "";
	private String urlB = "";
	private HashMap<String, Object> mapA = new HashMap<>();
	private String tempText = "";
	private HashMap<String, Object> tempMap = new HashMap<>();
	private String tempString = "";
	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> adapterItems = new ArrayList<>();
	private Intent intentA = new Intent();
	private Intent intentB = new Intent();
	private Intent intentC = new Intent();
	private Intent intentD = new Intent();
	private String textA = "";
	private String textB = "";
	private String textC = "";
	private String textD = "";
	private String textE = "";
	private String textF = "";
	private String textG = "";
	private HashMap<String, Object> mapB = new HashMap<>();
	private HashMap<String, Object> mapC = new HashMap<>();
	private HashMap<String, Object> mapD = new HashMap<>();
	private HashMap<String, Object> mapE = new HashMap<>();
	private ArrayList<String> stringList = new ArrayList<>();
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private SharedPreferences prefs;
	private GridView gridView;
	private LinearLayout layoutFirst;
	private ProgressBar progressBar;
	private RelativeLayout rootLayout;
	private ImageView backgroundImage;
	private TextView titleView;
	private RequestTask requestTask;
	private RequestTask requestTaskAlt;
	private AlertDialog.Builder secondDialogBuilder;
	private AlertDialog.Builder dialogBuilder;
	private SharedPreferences highlightPrefs;
	private ResultListener resultListenerAlt;
	private SharedPreferences dataPrefs;
	private LinearLayout layoutSecond;
	private LinearLayout layoutThird;
	private LinearLayout layoutFourth;
	private LinearLayout layoutFifth;
	private ResultListener resultListener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_highlight);
		initViews(_savedInstanceState);
		setUp();
	}
	private void initViews(Bundle _savedInstanceState) {
		appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new HighlightBackClickListener(this));
		
		rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
		backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
		layoutFifth = (LinearLayout) findViewById(R.id.layoutFifth);
		layoutFirst = (LinearLayout) findViewById(R.id.layoutFirst);
		layoutSecond = (LinearLayout) findViewById(R.id.layoutSecond);
		layoutThird = (LinearLayout) findViewById(R.id.layoutThird);
		layoutFourth = (LinearLayout) findViewById(R.id.layoutFourth);
		titleView = (TextView) findViewById(R.id.titleView);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		gridView = (GridView) findViewById(R.id.gridView);
		requestTask = new RequestTask(this);
		highlightPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		secondDialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder = new AlertDialog.Builder(this);
		prefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		dataPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		requestTaskAlt = new RequestTask(this);
		gridView.setOnItemClickListener(new HighlightItemClickListener(this));
		resultListener = new HighlightSyncHandlerAlt(this);
		resultListenerAlt = new HighlightSyncHandler(this);
	}
	private void setUp() {
		hideActionBar();
		hideSystemUi();
		underlineText(titleView);
		_removeScollBar(gridView);
		titleView.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		title = getIntent().getStringExtra(StringDecoder.decode(""));
		titleView.setText(title);
		baseUrl = StringDecoder.decode("");
		type = getIntent().getStringExtra(StringDecoder.decode(""));
		if (type.equals(StringDecoder.decode(""))) {
			gridView.setNumColumns(3);
			urlA = StringDecoder.decode("");
			requestTask.request(StringDecoder.decode(""), urlA, "", resultListener);
		}
		else {
			gridView.setNumColumns(5);
			urlB = StringDecoder.decode("");
			requestTaskAlt.request(StringDecoder.decode(""), urlB, "", resultListenerAlt);
		}
		imageUrl = prefs.getString(StringDecoder.decode(""), "");
		loadBlurredImage();
	}
	public static double getRecordId(HighlightActivity activity) {
		return activity.currentId;
	}
	public static void setItems(HighlightActivity activity, ArrayList<HashMap<String,Object>> items) {
	activity.items = items;
	}
	public static ArrayList<HashMap<String,Object>> getItems(HighlightActivity activity) {
		return activity.items;
	}
	public static ArrayList<HashMap<String,Object>> getAdapterItems(HighlightActivity activity) {
		return activity.adapterItems;
	}
	public static ProgressBar getLoadingView(HighlightActivity activity) {
		return activity.progressBar;
	}
	public static GridView getListView(HighlightActivity activity) {
		return activity.gridView;
	}
	public static SharedPreferences getHighlightPrefs(HighlightActivity activity) {
	return activity.highlightPrefs;
	}
	public static void setSecondDialogBuilder(HighlightActivity activity, AlertDialog.Builder builder) {
	activity.secondDialogBuilder = builder;
	}
	public static AlertDialog.Builder getSecondDialogBuilder(HighlightActivity activity) {
	return activity.secondDialogBuilder;
	}
	public static AlertDialog.Builder getErrorDialogBuilder(HighlightActivity activity) {
	return activity.dialogBuilder;
	}
	public static void setErrorDialogBuilder(HighlightActivity activity, AlertDialog.Builder builder) {
	activity.dialogBuilder = builder;
	}
	public static Intent getPlayerIntent(HighlightActivity activity) {
	return activity.intentB;
	}
	public static SharedPreferences getDataPrefs(HighlightActivity activity){
		return activity.dataPrefs;
	}
	public static Intent getYtIntent(HighlightActivity activity){
		return activity.intentD;
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle _savedInstanceState) {
		items.clear();
		adapterItems.clear();
		if (type.equals(StringDecoder.decode(""))) {
			gridView.setNumColumns(3);
			items = new Gson().fromJson(highlightPrefs.getString(String.valueOf((long)(currentId)),"[]"), new HighlightListTypeToken(this).getType());
			{
				final int _size = items.size();
				for (int _i = 0 ; _i < _size ; _i++) {
					adapterItems.add(items.get(_i));
				}
			}
			progressBar.setVisibility(View.GONE);
			Parcelable _gvScrollPos = gridView.onSaveInstanceState();
			gridView.setAdapter(new HighlightListAdapter(this, adapterItems));
			gridView.onRestoreInstanceState(_gvScrollPos);
			progressBar.setVisibility(View.GONE);
		}
		else {
			gridView.setNumColumns(5);
			items = new Gson().fromJson(dataPrefs.getString(String.valueOf((long)(currentId)),"[]"), new HighlightMapListTypeToken(this).getType());
			{
				final int _size = items.size();
				for (int _i = 0 ; _i < _size ; _i++) {
					adapterItems.add(items.get(_i));
				}
			}
			progressBar.setVisibility(View.GONE);
			Parcelable _gvScrollPos = gridView.onSaveInstanceState();
			gridView.setAdapter(new HighlightListAdapter(this, adapterItems));
			gridView.onRestoreInstanceState(_gvScrollPos);
			progressBar.setVisibility(View.GONE);
		}
		super.onRestoreInstanceState(_savedInstanceState);
	}
	public void hideSystemUi() {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	
	public void hideActionBar() {
		try{
			getSupportActionBar().hide();
		} catch(Exception e){
		}
		
	}
	
	
	public void _removeScollBar(final View _v) {
		_v.setVerticalScrollBarEnabled(false);
		_v.setHorizontalScrollBarEnabled(false);
		
	}
	
	
	public void openUrl(final String _url) {
		new CustomTabsIntent.Builder().build().launchUrl(asContext(this), Uri.parse(_url));
		
		

	}
	
	
	public Context asContext(final Context _context) {
		return _context;
	}
	
	
	public void underlineText(final TextView _textview) {
		_textview.setPaintFlags(_textview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		
	}
	
	
	public void loadBlurredImage() {
		Picasso.with(this.getApplicationContext())
		.load(imageUrl)
		.fit()
		.transform(new BlurTransformation(this.getApplicationContext(), 70, 1))
		.into(backgroundImage);
		
	}
}
