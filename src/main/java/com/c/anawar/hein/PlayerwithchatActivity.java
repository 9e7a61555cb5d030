package com.c.anawar.hein;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.playlist.WebLoadCallback;
import app.playlist.TitleLoadCallback;
import app.playlist.ImageLoadCallback;
import app.playlist.HideViewClickListener;
import app.playlist.ChatWebViewClient;
import app.playlist.UiUtils;
import app.playlist.StringDecoder;
import app.playlist.PlayerwithchatRoundedDrawable;
import app.playlist.RequestTask;
import app.playlist.ResultListener;

public class PlayerwithchatActivity extends AppCompatActivity {

	private String videoUrl = "";
	private String title = "";
	private String mode = "";
	private ArrayList<HashMap<String, Object>> historyItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> pageItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> titleItems = new ArrayList<>();
	
	private Intent shareIntent = new Intent();
	private Intent nextIntent = new Intent();
	
	private LinearLayout rootLayout;
	private LinearLayout headerLayout;
	private LinearLayout chatLayout;
	private StyledPlayerView videoView;
	private LinearLayout actionLayout;
	private LinearLayout listLayout;
	private LinearLayout footerLayout;
	private ImageView shareButton;
	StyledPlayerView playerView;
	private LinearLayout titleLayout;
	private ImageView logoImage;
	private TextView titleView;
	private LinearLayout controlsLayout;
	private WebView webView;
	private ImageView closeButton;
	private ImageView hideButton;
	private RequestTask imageRequest;
	private RequestTask webRequest;
	private RequestTask titleRequest;
	Uri videoUri;
	ExoPlayer player;
	private ResultListener imageListener;
	private ResultListener webListener;
	private ResultListener titleListener;

	public static void setTitleValue(PlayerwithchatActivity activity, String title) {
		activity.title = title;
	}

	public static String getPageMode(PlayerwithchatActivity activity) {
		return activity.mode;
	}

	public static void setHistoryItems(PlayerwithchatActivity activity, java.util.ArrayList<HashMap<String, Object>> items) {
		activity.historyItems = items;
	}

	public static java.util.ArrayList<HashMap<String, Object>> getHistoryItems(PlayerwithchatActivity activity) {
		return activity.historyItems;
	}

	public static java.util.ArrayList<HashMap<String, Object>> getPageItems(PlayerwithchatActivity activity) {
		return activity.pageItems;
	}

	public static void setPageItems(PlayerwithchatActivity activity, java.util.ArrayList<HashMap<String, Object>> items) {
		activity.pageItems = items;
	}

	public static java.util.ArrayList<HashMap<String, Object>> getTitleItems(PlayerwithchatActivity activity) {
		return activity.titleItems;
	}

	public static void setTitleItems(PlayerwithchatActivity activity, java.util.ArrayList<HashMap<String, Object>> items) {
		activity.titleItems = items;
	}

	public static android.widget.LinearLayout getTitleLayout(PlayerwithchatActivity activity) {
		return activity.titleLayout;
	}

	public static android.widget.TextView getTitleTextView(PlayerwithchatActivity activity) {
		return activity.titleView;
	}

	public static android.widget.LinearLayout getControlsLayout(PlayerwithchatActivity activity) {
		return activity.controlsLayout;
	}

	public static android.webkit.WebView getWebView(PlayerwithchatActivity activity) {
		return activity.webView;
	}

	public static android.widget.ImageView getBannerImage(PlayerwithchatActivity activity) {
		return activity.shareButton;
	}

	public static android.widget.ImageView getCloseButton(PlayerwithchatActivity activity) {
		return activity.closeButton;
	}

	public static android.content.Intent getLinkIntent(PlayerwithchatActivity activity) {
		return activity.shareIntent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playerwithchat);
		initComponents(savedInstanceState);
		loadVideoAndSetup();
	}
	
	private void initComponents(Bundle savedInstanceState) {
		rootLayout = findViewById(R.id.linear2);
		headerLayout = findViewById(R.id.space);
		chatLayout = findViewById(R.id.blank);
		videoView = findViewById(R.id.player);
		actionLayout = findViewById(R.id.divide);
		listLayout = findViewById(R.id.live);
		footerLayout = findViewById(R.id.adjust);
		shareButton = findViewById(R.id.link);
		titleLayout = findViewById(R.id.dreamland);
		logoImage = findViewById(R.id.title);
		titleView = findViewById(R.id.titleHeading);
		controlsLayout = findViewById(R.id.balance);
		webView = findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		closeButton = findViewById(R.id.btnClose);
		hideButton = findViewById(R.id.view);
		
		imageRequest = new RequestTask(this);
		webRequest = new RequestTask(this);
		titleRequest = new RequestTask(this);
		webView.setWebViewClient(new ChatWebViewClient(this));
		hideButton.setOnClickListener(new HideViewClickListener(this));
		
		imageListener = new ImageLoadCallback(this);
		webListener = new WebLoadCallback(this);
		titleListener = new TitleLoadCallback(this);
	}
	
	private void loadVideoAndSetup() {
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		videoUrl = getIntent().getStringExtra(StringDecoder.decode(""));
		mode = getIntent().getStringExtra(StringDecoder.decode(""));
		try {
			videoUri = Uri.parse(getIntent().getStringExtra(StringDecoder.decode("")));
			playerView = videoView;
			player = new ExoPlayer.Builder(this).build();
			playerView.setPlayer(player);
			MediaItem mediaItem = MediaItem.fromUri(videoUri);
			playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
			player.addMediaItem(mediaItem);
			player.prepare();
			player.play();
			player.setPlayWhenReady(true);
			
		} catch (Exception e) {
			UiUtils.showToast(getApplicationContext(), e.toString()
			);
		}
		imageRequest.request(StringDecoder.decode(""), StringDecoder.decode(""), "", imageListener);
		webRequest.request(StringDecoder.decode(""), StringDecoder.decode(""), "", webListener);
		titleLayout.setVisibility(View.GONE);
		titleLayout.setBackground(new PlayerwithchatRoundedDrawable(this).withCornerAndColor(99, 0xFFFF1A1A));
		titleView.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		
		if (mode.equals(StringDecoder.decode(""))) {
			titleRequest.request(StringDecoder.decode(""), StringDecoder.decode(""), "", titleListener);
		}
	}
	
	@Override
	public void onBackPressed() {
		
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			// Release the player and return to the plain player screen
			super.onStop();
			player.setPlayWhenReady(false);
			player.release();
			player = null;
			finish();
			nextIntent.setClass(getApplicationContext(), PlayerActivity.class);
			nextIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			nextIntent.putExtra(StringDecoder.decode(""), videoUrl);
			nextIntent.putExtra(StringDecoder.decode(""), mode);
			startActivity(nextIntent);
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (player != null) {
			player.setPlayWhenReady(true);
		}
	}
	
	@Override
	public void onStop() {
		if (player != null) {
			player.setPlayWhenReady(false);
		}
		super.onStop();
	}
	
	@Override
	public void onDestroy() {
		if (player != null) {
			player.release();
			player = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M) {
			videoView.onResume();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M) {
			videoView.onPause();
		}
	}
	
}
