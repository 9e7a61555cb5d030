/*
 * Receives the playlist response for PlayerActivity and loads a video page into its player
 * WebView. The player type decides how the JSON is parsed and which entry plays: on a match the
 * first item's URL is used, otherwise the second item's. If parsing or lookup throws, a fixed
 * decoded URL loads instead, and that path turns file-URL access on where the success path turns
 * it off. Failures reported by the request are ignored.
 */
package app.playlist;

import android.os.Build;
import android.webkit.WebSettings;

import com.c.anawar.hein.PlayerActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class PlayerPageLoader implements ResultListener {
	
	final PlayerActivity activity;
	
	public PlayerPageLoader(final PlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String url, String response, HashMap<String, Object> headers) {
		// The player type is compared with a decoded constant, and the result picks the type token
		// and the list index.
		if (PlayerActivity.getPlayerType(activity).equals(StringDecoder.decode(""))) {
			try {
				// Gson parses the raw body into the list type that VideoListTypeToken captures; a
				// malformed body throws and reaches the catch block.
				PlayerActivity.setPlaylist(activity, new Gson().fromJson(response, new VideoListTypeToken(this).getType()));
				// An empty list throws IndexOutOfBoundsException at get(0), and a missing key
				// makes toString throw NullPointerException; both lead to the fallback URL.
				PlayerActivity.setCurrentUrl(activity, PlayerActivity.getPlaylist(activity).get(0).get(StringDecoder.decode("")).toString());
				// A cached copy is used when one exists, otherwise the page comes from the
				// network.
				PlayerActivity.getPlayerWebView(activity).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
				PlayerActivity.getPlayerWebView(activity).loadUrl(PlayerActivity.getPlaylist(activity).get(0).get(StringDecoder.decode("")).toString());
				WebSettings webSettings = PlayerActivity.getPlayerWebView(activity).getSettings();
				webSettings.setJavaScriptEnabled(true);
				webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
				// Both file-URL settings exist only from API 16 (JELLY_BEAN) on, hence the version
				// check.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					webSettings.setAllowFileAccessFromFileURLs(false);
					webSettings.setAllowUniversalAccessFromFileURLs(false);
				}
			} catch (Exception e) {
			    // Fallback: the same cache and JavaScript setup, but with a fixed URL and file-URL
			    // access enabled.
			    PlayerActivity.getPlayerWebView(activity).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
				PlayerActivity.getPlayerWebView(activity).loadUrl(StringDecoder.decode(""));
				WebSettings webSettings = PlayerActivity.getPlayerWebView(activity).getSettings();
				webSettings.setJavaScriptEnabled(true);
				webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					webSettings.setAllowFileAccessFromFileURLs(true);
					webSettings.setAllowUniversalAccessFromFileURLs(true);
				}
			}
		} else {
			try {
				// Same steps as above, but with CachedListTypeToken and the second entry, so the
				// list needs at least two items to avoid the fallback.
				PlayerActivity.setPlaylist(activity, new Gson().fromJson(response, new CachedListTypeToken(this).getType()));
				PlayerActivity.setCurrentUrl(activity, PlayerActivity.getPlaylist(activity).get(1).get(StringDecoder.decode("")).toString());
				PlayerActivity.getPlayerWebView(activity).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
				PlayerActivity.getPlayerWebView(activity).loadUrl(PlayerActivity.getPlaylist(activity).get(1).get(StringDecoder.decode("")).toString());
				WebSettings webSettings = PlayerActivity.getPlayerWebView(activity).getSettings();
				webSettings.setJavaScriptEnabled(true);
				webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					webSettings.setAllowFileAccessFromFileURLs(false);
					webSettings.setAllowUniversalAccessFromFileURLs(false);
				}
			} catch (Exception e) {
				PlayerActivity.getPlayerWebView(activity).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
				PlayerActivity.getPlayerWebView(activity).loadUrl(StringDecoder.decode(""));
				WebSettings webSettings = PlayerActivity.getPlayerWebView(activity).getSettings();
				webSettings.setJavaScriptEnabled(true);
				webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					webSettings.setAllowFileAccessFromFileURLs(true);
					webSettings.setAllowUniversalAccessFromFileURLs(true);
				}
			}
		}
	}
	
	/**
	 * Nothing happens on failure; the WebView keeps whatever it showed before.
	 */
	@Override
	public void onFailure(String url, String response) {
	}
}
