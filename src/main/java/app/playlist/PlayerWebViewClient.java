/*
 * WebViewClient for YtplayerActivity. After every page finishes loading, it loads a URL joined
 * from five decoded parts into the activity's WebView; page start only defers to the base class.
 */
package app.playlist;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.c.anawar.hein.YtplayerActivity;

public class PlayerWebViewClient extends WebViewClient {
	
	final YtplayerActivity activity; 
	
	public PlayerWebViewClient(final YtplayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		
		String insertedPart = StringDecoder.decode("");
		String urlToLoad = new StringBuilder(StringDecoder.decode("")).append(insertedPart).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).toString();
		// This runs on every page finish, including the finish of any page that this call itself
		// loads.
		YtplayerActivity.getWebView(activity).loadUrl(urlToLoad);
		super.onPageFinished(view, url);
	}

}
