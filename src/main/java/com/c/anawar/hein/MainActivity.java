package com.c.anawar.hein;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.picasso.transformations.BlurTransformation;
import com.squareup.picasso.Picasso;

import app.playlist.MainExitListener;
import app.playlist.MainCloseListener;
import app.playlist.MainDismissListener;
import app.playlist.UpdateResponseHandler;
import app.playlist.MainBackClickListener;
import app.playlist.StringDecoder;
import app.playlist.RequestTask;
import app.playlist.ResultListener;

public class MainActivity extends AppCompatActivity {
	
	private String versionName = "";
	private String imageUrl = "";
	private String urlMain = "";
	private HashMap<String, Object> mapA = new HashMap<>();
	private String tempText = "";
	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	private Intent intentA = new Intent();
	private Intent intentB = new Intent();
	private LinearLayout layoutFirst;
	private ProgressBar progressBar;
	private RelativeLayout rootLayout;
	private ImageView backgroundImage;
	private LinearLayout layoutFifth;
	private SharedPreferences prefs;
	private RequestTask requestTask;
	private AlertDialog.Builder secondDialogBuilder;
	private AlertDialog.Builder dialogBuilder;
	private SharedPreferences settingsPrefs;
	private ResultListener resultListener;
	private ImageView logoImage;
	private AppBarLayout appBarLayout;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_main);
		initViews(_savedInstanceState);
		checkPackages();
	}
	private void initViews(Bundle _savedInstanceState) {
		appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new MainBackClickListener(this));
		
		rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
		backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
		layoutFifth = (LinearLayout) findViewById(R.id.layoutFifth);
		logoImage = (ImageView) findViewById(R.id.logoImage);
		layoutFirst = (LinearLayout) findViewById(R.id.layoutFirst);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		requestTask = new RequestTask(this);
		dialogBuilder = new AlertDialog.Builder(this);
		secondDialogBuilder = new AlertDialog.Builder(this);
		settingsPrefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		prefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		resultListener = new UpdateResponseHandler(this);
	}
	private void checkPackages() {
		hideActionBar();
		hideSystemUi();
		PackageManager pkManager = getPackageManager();
		try {
			PackageInfo pkgInfo = pkManager.getPackageInfo(getPackageName(), 0);
			versionName = pkgInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		PackageManager packageManagerA = getPackageManager();
		try {
			packageManagerA.getPackageInfo(StringDecoder.decode(""), PackageManager.GET_ACTIVITIES);
			dialogBuilder = new AlertDialog.Builder (this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
			dialogBuilder.setTitle(StringDecoder.decode(""));
			dialogBuilder.setMessage(StringDecoder.decode(""));
			dialogBuilder.setPositiveButton(StringDecoder.decode(""), new MainDismissListener(this));
			dialogBuilder.setCancelable(false);
			dialogBuilder.create().show();
		} catch (PackageManager.NameNotFoundException e) {
			PackageManager packageManagerB = getPackageManager();
			try {
				packageManagerB.getPackageInfo(StringDecoder.decode(""), PackageManager.GET_ACTIVITIES);
				dialogBuilder = new AlertDialog.Builder (this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
				dialogBuilder.setTitle(StringDecoder.decode(""));
				dialogBuilder.setMessage(StringDecoder.decode(""));
				dialogBuilder.setPositiveButton(StringDecoder.decode(""), new MainExitListener(this));
				dialogBuilder.setCancelable(false);
				dialogBuilder.create().show();
			} catch (PackageManager.NameNotFoundException e1){
				PackageManager packageManagerC = getPackageManager();
				try {
					packageManagerC.getPackageInfo(StringDecoder.decode(""), PackageManager.GET_ACTIVITIES);
					dialogBuilder = new AlertDialog.Builder (this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
					dialogBuilder.setTitle(StringDecoder.decode(""));
					dialogBuilder.setMessage(StringDecoder.decode(""));
					dialogBuilder.setPositiveButton(StringDecoder.decode(""), new MainCloseListener(this));
					dialogBuilder.setCancelable(false);
					dialogBuilder.create().show();
				} catch (PackageManager.NameNotFoundException e2){
					urlMain = StringDecoder.decode("");
					requestTask.request(StringDecoder.decode(""), urlMain, "", resultListener);
					prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
					imageUrl = prefs.getString(StringDecoder.decode(""), "");
					loadBlurredImage();
				}
			}
		}
	}
	
	public static String getVersionName(MainActivity activity) {
		return activity.versionName;
	}
	public static void setItems(MainActivity activity, ArrayList<HashMap<String,Object>> items) {
	activity.items = items;
	}
	public static ArrayList<HashMap<String,Object>> getItems(MainActivity activity) {
		return activity.items;
	}
	public static ProgressBar getLoadingView(MainActivity activity) {
		return activity.progressBar;
	}
	public static Intent getHomeIntent(MainActivity activity) {
	return activity.intentA;
	}
	public static AlertDialog.Builder getErrorDialogBuilder(MainActivity activity) {
	return activity.dialogBuilder;
	}
	public static void setErrorDialogBuilder(MainActivity activity, AlertDialog.Builder builder) {
	activity.dialogBuilder = builder;
	}
	public static void setSecondDialogBuilder(MainActivity activity, AlertDialog.Builder builder) {
	activity.secondDialogBuilder = builder;
	}
	public static AlertDialog.Builder getSecondDialogBuilder(MainActivity activity) {
	return activity.secondDialogBuilder;
	}
	public void hideActionBar() {
		try{
			getSupportActionBar().hide();
		} catch(Exception e){
		}
		
	}
	
	public void hideSystemUi() {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	
	public void openUrl(final String _url) {
		new CustomTabsIntent.Builder().build().launchUrl(asContext(this), Uri.parse(_url));
		
		

	}
	
	
	public Context asContext(final Context _context) {
		return _context;
	}
	
	
	public void loadBlurredImage() {
		Picasso.with(this.getApplicationContext())
		.load(imageUrl)
		.fit()
		.transform(new BlurTransformation(this.getApplicationContext(), 70, 1))
		.into(backgroundImage);
		
	}
}
