/*
 * Home screen: it sets up the toolbar, slider, category list and side menu, then checks whether
 * any of four packages is installed. The first package found shows a dialog that cannot be
 * cancelled and stops start-up there; only when none is found does it send three requests, whose
 * handlers fill the slider, categories and connection check. Other classes reach its fields
 * through the static getters and setters, and startAutoSlide drives the slider with a main-thread
 * handler that onDestroy stops.
 */
package com.c.anawar.hein;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import app.playlist.DataLoadCallback;
import app.playlist.HomeBackClickListener;
import app.playlist.HomeExitDialogListener;
import app.playlist.HomeExitListener;
import app.playlist.HomeFinishDialogListener;
import app.playlist.HomeFinishListener;
import app.playlist.HomeMenuItemClickListener;
import app.playlist.HomePagerAdapter;
import app.playlist.HomeResponseHandler;
import app.playlist.HomeSyncHandler;
import app.playlist.ItemListAdapter;
import app.playlist.StringDecoder;
import app.playlist.RequestTask;
import app.playlist.ResultListener;

public class HomeActivity extends AppCompatActivity {
	
	/**
	 * One list serves getItems, getPagerItems and getItemList, so a setItems call changes what all
	 * three return.
	 */
	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> categories = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> menuItems = new ArrayList<>();
	private Intent mailIntent = new Intent();
	private Intent browserIntent = new Intent();
	private Intent chatIntent = new Intent();
	private Toolbar toolbar;
	private ViewPager viewPager;
	private ListView listView;
	private ListView menuList;
	private SharedPreferences prefs;
	private RequestTask sliderRequest;
	private RequestTask categoryRequest;
	private RequestTask dataRequest;
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog.Builder secondDialogBuilder;
	private ResultListener sliderListener;
	private ResultListener categoryListener;
	private ResultListener dataListener;
	/**
	 * Bound to the main looper so the slide runnable can touch the ViewPager safely from
	 * postDelayed.
	 */
	private final Handler slideHandler = new Handler(Looper.getMainLooper());
	private final Runnable slideNext = new Runnable() {
		@Override
		public void run() {
			// Wraps to the first page after the last: with 4 pages, page 3 goes to (3 + 1) % 4 =
			// 0. A count of 0 would divide by zero, which startAutoSlide avoids.
			viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount());
			// Reposting itself every 3000 ms keeps the slideshow going until removeCallbacks is
			// called.
			slideHandler.postDelayed(this, 3000);
		}
	};
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_home);
		// initViews must run first, because checkPackages uses the menu list, dialog builder,
		// request tasks and listeners it creates.
		initViews(_savedInstanceState);
		checkPackages();
	}
	private void initViews(Bundle _savedInstanceState) {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new HomeBackClickListener(this));
		
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		listView = (ListView) findViewById(R.id.listView);
		menuList = (ListView) findViewById(R.id.menuList);
		// Private preferences under a decoded name; dialog listeners clear or rewrite them through
		// getPrefs.
		prefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
		// Each request has its own task so the three calls in checkPackages run independently,
		// each with its own listener.
		sliderRequest = new RequestTask(this);
		categoryRequest = new RequestTask(this);
		dataRequest = new RequestTask(this);
		// Plain builders ready before any handler runs; dialogs later replace them with
		// dark-themed ones.
		dialogBuilder = new AlertDialog.Builder(this);
		secondDialogBuilder = new AlertDialog.Builder(this);
		sliderListener = new HomeResponseHandler(this);
		categoryListener = new HomeSyncHandler(this);
		dataListener = new DataLoadCallback(this);
		// The menu click handler gets this activity, and its dialog listeners reach the
		// preferences through it.
		menuList.setOnItemClickListener(new HomeMenuItemClickListener(this));
	}
	private void checkPackages() {
		hideActionBar();
		hideSystemUi();
		// Five empty maps act as placeholder rows; ItemListAdapter supplies each row's content.
		for (int i = 0; i < 5; i++) {
			menuItems.add(new HashMap<String, Object>());
		}
		menuList.setAdapter(new ItemListAdapter(this, menuItems));
		
		PackageManager packageManagerA = getPackageManager();
		try {
			// getPackageInfo throws NameNotFoundException when the package is missing, so each
			// catch moves on to the next check.
			packageManagerA.getPackageInfo(StringDecoder.decode(""), PackageManager.GET_ACTIVITIES);
			dialogBuilder = new AlertDialog.Builder (this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
			dialogBuilder.setTitle(StringDecoder.decode(""));
			dialogBuilder.setMessage(StringDecoder.decode(""));
			dialogBuilder.setPositiveButton(StringDecoder.decode(""), new HomeExitDialogListener(this));
			// The dialog cannot be dismissed by back or an outside tap, so its button is the only
			// way to continue.
			dialogBuilder.setCancelable(false);
			dialogBuilder.create().show();
		} catch (PackageManager.NameNotFoundException e) {
			PackageManager packageManagerB = getPackageManager();
			try {
				packageManagerB.getPackageInfo(StringDecoder.decode(""), PackageManager.GET_ACTIVITIES);
				dialogBuilder = new AlertDialog.Builder (this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
				dialogBuilder.setTitle(StringDecoder.decode(""));
				dialogBuilder.setMessage(StringDecoder.decode(""));
				dialogBuilder.setPositiveButton(StringDecoder.decode(""), new HomeExitListener(this));
				dialogBuilder.setCancelable(false);
				dialogBuilder.create().show();
			} catch (PackageManager.NameNotFoundException e1) {
				PackageManager packageManagerC = getPackageManager();
				try {
					packageManagerC.getPackageInfo(StringDecoder.decode(""), PackageManager.GET_ACTIVITIES);
					dialogBuilder = new AlertDialog.Builder (this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
					dialogBuilder.setTitle(StringDecoder.decode(""));
					dialogBuilder.setMessage(StringDecoder.decode(""));
					dialogBuilder.setPositiveButton(StringDecoder.decode(""), new HomeFinishDialogListener(this));
					dialogBuilder.setCancelable(false);
					dialogBuilder.create().show();
				} catch (PackageManager.NameNotFoundException e2) {
					PackageManager packageManagerD = getPackageManager();
					try {
						packageManagerD.getPackageInfo(StringDecoder.decode(""), PackageManager.GET_ACTIVITIES);
						dialogBuilder = new AlertDialog.Builder (this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
						dialogBuilder.setTitle(StringDecoder.decode(""));
						dialogBuilder.setMessage(StringDecoder.decode(""));
						dialogBuilder.setPositiveButton(StringDecoder.decode(""), new HomeFinishListener(this));
						dialogBuilder.setCancelable(false);
						dialogBuilder.create().show();
					} catch (PackageManager.NameNotFoundException e3) {
						// Reached only when none of the four packages is installed; the connection
						// check is sent before the slider and category requests.
						dataRequest.request(StringDecoder.decode(""), StringDecoder.decode(""), "", dataListener);
						sliderRequest.request(StringDecoder.decode(""), StringDecoder.decode(""), "", sliderListener);
						categoryRequest.request(StringDecoder.decode(""), StringDecoder.decode(""), "", categoryListener);
					}
				}
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		// Removing the pending slide stops the handler from moving a pager that no longer exists
		// after destruction.
		slideHandler.removeCallbacks(slideNext);
		super.onDestroy();
	}
	
	public static void setItems(HomeActivity activity, ArrayList<HashMap<String, Object>> items) {
		activity.items = items;
	}
	public static ArrayList<HashMap<String, Object>> getItems(HomeActivity activity) {
		return activity.items;
	}
	/**
	 * Returns the same list as getItems, not a separate pager list.
	 */
	public static ArrayList<HashMap<String, Object>> getPagerItems(HomeActivity activity) {
		return activity.items;
	}
	public static ArrayList<HashMap<String, Object>> getItemList(HomeActivity activity) {
		return activity.items;
	}
	public static void setCategories(HomeActivity activity, ArrayList<HashMap<String, Object>> categories) {
		activity.categories = categories;
	}
	public static ArrayList<HashMap<String, Object>> getCategories(HomeActivity activity) {
		return activity.categories;
	}
	public static ListView getListView(HomeActivity activity) {
		return activity.listView;
	}
	public static SharedPreferences getPrefs(HomeActivity activity) {
		return activity.prefs;
	}
	public static void setDialogBuilder(HomeActivity activity, AlertDialog.Builder builder) {
		activity.dialogBuilder = builder;
	}
	public static AlertDialog.Builder getDialogBuilder(HomeActivity activity) {
		return activity.dialogBuilder;
	}
	public static void setSecondDialogBuilder(HomeActivity activity, AlertDialog.Builder builder) {
		activity.secondDialogBuilder = builder;
	}
	public static AlertDialog.Builder getSecondDialogBuilder(HomeActivity activity) {
		return activity.secondDialogBuilder;
	}
	public static Intent getMailIntent(HomeActivity activity) {
		return activity.mailIntent;
	}
	public static Intent getBrowserIntent(HomeActivity activity) {
		return activity.browserIntent;
	}
	public static Intent getChatIntent(HomeActivity activity) {
		return activity.chatIntent;
	}
	public void hideActionBar() {
		try{
			// getSupportActionBar can return null, and the resulting exception is swallowed so a
			// missing bar does not stop start-up.
			getSupportActionBar().hide();
		} catch(Exception e){
		}
		
	}
	
	public void hideSystemUi() {
		// Hides the navigation bar in sticky immersive mode, so a swipe shows it only briefly.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	public void startAutoSlide(final ArrayList<HashMap<String, Object>> _list) {
		// The pager gets a fresh adapter for the given list each call.
		viewPager.setAdapter(new HomePagerAdapter(this, _list));
		// Pending slides are removed before posting, so repeated calls keep a single 3000 ms timer
		// instead of stacking them.
		slideHandler.removeCallbacks(slideNext);
		// An empty list starts no timer, which keeps the modulo in slideNext away from a zero page
		// count.
		if (_list.size() > 0) {
			slideHandler.postDelayed(slideNext, 3000);
		}
	}
	
	public void openUrl(final String _url) {
		// Opens the address in a Custom Tab; Uri.parse accepts any string, so a bad address fails
		// only when the tab launches it.
		new CustomTabsIntent.Builder().build().launchUrl(asContext(this), Uri.parse(_url));
	}
	
	/**
	 * Returns the argument unchanged, giving this activity as the Context that launchUrl needs.
	 */
	public Context asContext(final Context _context) {
		return _context;
	}
}
