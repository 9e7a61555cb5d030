/*
 * WebView client for the player-with-chat screen; both overrides only call super, so page start
 * and finish keep WebViewClient's default handling while the activity reference is kept.
 */
package app.playlist;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.c.anawar.hein.PlayerwithchatActivity;

public class ChatWebViewClient extends WebViewClient {

	final PlayerwithchatActivity activity;

	public ChatWebViewClient(final PlayerwithchatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

}
