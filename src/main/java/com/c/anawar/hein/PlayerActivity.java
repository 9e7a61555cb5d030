/*
 * Plays a media address taken from the starting intent in an ExoPlayer shown by a
 * StyledPlayerView, and keeps the screen in sticky immersive mode. onCreate binds the views and
 * styles the title and overlay. It attaches the page list adapter and the click and system-UI
 * listeners, then builds the player and sends three requests, each to its own callback object
 * built with this activity. Outside code reaches the private lists, views and intent only through
 * the static accessors, each of which takes the activity as its first argument. onStart, onStop
 * and onDestroy resume, pause and release the single player, and each checks it for null first.
 */
package com.c.anawar.hein;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.playlist.PageListAdapter;
import app.playlist.PlayerItemClickListener;
import app.playlist.PlayerPageLoader;
import app.playlist.PlayerResponseHandler;
import app.playlist.PlayerRoundedDrawable;
import app.playlist.RequestTask;
import app.playlist.StringDecoder;
import app.playlist.StrokedBackground;
import app.playlist.SystemUiVisibilityListener;
import app.playlist.UiUtils;
import app.playlist.VideoCallback;

public class PlayerActivity extends AppCompatActivity {

	/**
	 * Never null: it starts empty, and onCreate turns a missing mode extra into the empty string,
	 * so callers of getPlayerType need no null check.
	 */
	private String playerType = "";
	private String currentUrl = "";
	private ArrayList<HashMap<String, Object>> playlist = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> historyItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> titleItems = new ArrayList<>();
	/**
	 * Only assigned here, so getFavoriteList always returns the same object that onCreate hands to
	 * the PageListAdapter.
	 */
	private ArrayList<HashMap<String, Object>> favoriteList = new ArrayList<>();

	/**
	 * A blank intent created along with the activity and exposed by getLinkIntent; nothing shown
	 * in this class fills it or starts it.
	 */
	private Intent linkIntent = new Intent();

	private StyledPlayerView playerView;
	private WebView webView;
	private ImageView previewImage;
	private LinearLayout titleLayout;
	private TextView titleTextView;
	private LinearLayout overlayView;
	private ListView pageList;
	/**
	 * Null before onCreate builds it, if the builder throws, and after onDestroy releases it,
	 * which is why every lifecycle method checks it first.
	 */
	ExoPlayer player;

	public static String getPlayerType(PlayerActivity activity) {
		return activity.playerType;
	}

	/**
	 * The setters replace the whole list reference, so code still holding the previous list keeps
	 * the old object and does not see the new one.
	 */
	public static void setPlaylist(PlayerActivity activity, ArrayList<HashMap<String, Object>> items) {
		activity.playlist = items;
	}

	public static ArrayList<HashMap<String, Object>> getPlaylist(PlayerActivity activity) {
		return activity.playlist;
	}

	public static void setCurrentUrl(PlayerActivity activity, String url) {
		activity.currentUrl = url;
	}

	public static WebView getPlayerWebView(PlayerActivity activity) {
		return activity.webView;
	}

	public static void setHistoryItems(PlayerActivity activity, ArrayList<HashMap<String, Object>> items) {
		activity.historyItems = items;
	}

	public static ArrayList<HashMap<String, Object>> getHistoryItems(PlayerActivity activity) {
		return activity.historyItems;
	}

	public static ImageView getPreviewImage(PlayerActivity activity) {
		return activity.previewImage;
	}

	public static Intent getLinkIntent(PlayerActivity activity) {
		return activity.linkIntent;
	}

	public static void setTitleItems(PlayerActivity activity, ArrayList<HashMap<String, Object>> items) {
		activity.titleItems = items;
	}

	public static ArrayList<HashMap<String, Object>> getTitleItems(PlayerActivity activity) {
		return activity.titleItems;
	}

	public static LinearLayout getTitleLayout(PlayerActivity activity) {
		return activity.titleLayout;
	}

	public static TextView getTitleTextView(PlayerActivity activity) {
		return activity.titleTextView;
	}

	public static ArrayList<HashMap<String, Object>> getFavoriteList(PlayerActivity activity) {
		return activity.favoriteList;
	}

	public static View getOverlayView(PlayerActivity activity) {
		return activity.overlayView;
	}

	/**
	 * Sticky immersive mode hides the status and navigation bars, and a swipe brings them back
	 * only for a while. The layout flags keep content laid out as if the bars were absent, so it
	 * does not jump when they reappear.
	 */
	public static void hideSystemUI(PlayerActivity activity) {
		activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which would otherwise return
		// null.
		setContentView(R.layout.activity_player);
		playerView = findViewById(R.id.player);
		webView = findViewById(R.id.webview);
		previewImage = findViewById(R.id.link);
		titleLayout = findViewById(R.id.dreamland);
		titleTextView = findViewById(R.id.titleHeading);
		overlayView = findViewById(R.id.live);
		pageList = findViewById(R.id.listView);

		// The title strip starts hidden; only code outside this class, through getTitleLayout, can
		// show it again.
		titleLayout.setVisibility(View.GONE);
		titleLayout.setBackground(new PlayerRoundedDrawable(this).withCornerRadiusAndColor(99, 0xFFFF1A1A));
		overlayView.setBackground(new StrokedBackground(this).withCornerStrokeColor(20, 2, 0xFFFFFFFF, 0x80000000));
		pageList.setAdapter(new PageListAdapter(this, favoriteList));
		pageList.setOnItemClickListener(new PlayerItemClickListener(this));
		getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
		hideSystemUI(this);

		// The address comes under its own key, or under the blank key from the starters that use it
		String address = getIntent().getStringExtra(StringDecoder.decode("ICYv"));
		if (address == null) {
			address = getIntent().getStringExtra(StringDecoder.decode(""));
		}
		String mode = getIntent().getStringExtra(StringDecoder.decode("MCU="));
		playerType = mode == null ? "" : mode;
		// Any failure while building, loading or preparing the player is shown as a toast with the
		// exception text, and the activity stays open with whatever player state had been reached.
		try {
			player = new ExoPlayer.Builder(this).build();
			playerView.setPlayer(player);
			player.addMediaItem(MediaItem.fromUri(Uri.parse(address)));
			// prepare starts loading the item, and setPlayWhenReady(true) makes playback begin as
			// soon as enough is buffered.
			player.prepare();
			player.setPlayWhenReady(true);
		} catch (Exception e) {
			UiUtils.showToast(getApplicationContext(), e.toString());
		}

		// The three requests go out in this order, and each is given a different callback built
		// with this activity.
		new RequestTask(this).request(StringDecoder.decode(""), StringDecoder.decode(""), "", new PlayerPageLoader(this));
		new RequestTask(this).request(StringDecoder.decode(""), StringDecoder.decode(""), "", new PlayerResponseHandler(this));
		new RequestTask(this).request(StringDecoder.decode(""), StringDecoder.decode(""), "", new VideoCallback(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Resumes playback each time the activity becomes visible, including after onStop paused
		// it.
		if (player != null) {
			player.setPlayWhenReady(true);
		}
	}

	@Override
	protected void onStop() {
		if (player != null) {
			// Pausing before super.onStop stops playback while the screen is hidden but keeps the
			// player and its position for onStart.
			player.setPlayWhenReady(false);
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		if (player != null) {
			// release frees the player's resources, and clearing the field makes any later
			// lifecycle call skip the released player.
			player.release();
			player = null;
		}
		super.onDestroy();
	}
}
