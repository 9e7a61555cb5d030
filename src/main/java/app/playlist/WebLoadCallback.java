/*
 * Chooses a web page for the activity's WebView from a JSON list of maps. The activity's page mode
 * picks the entry: item 0 in one mode, item 1 otherwise. The chosen entry's value is stored as the
 * title value and loaded with cache-first mode and JavaScript enabled. If parsing or lookup
 * throws, a fixed URL is loaded with the same settings instead.
 */
package app.playlist;

import android.os.Build;
import android.webkit.WebSettings;

import com.c.anawar.hein.PlayerwithchatActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class WebLoadCallback implements ResultListener
{
    final PlayerwithchatActivity activity;

    public WebLoadCallback(PlayerwithchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, String response, HashMap<String, Object> headers) {
        // getPageMode must be non-null here. Otherwise equals throws outside both try blocks, and
        // no page or fallback is loaded.
        if (PlayerwithchatActivity.getPageMode(activity).equals(StringDecoder.decode("NDonWlkn")))
        {
            try {
                PlayerwithchatActivity.setPageItems(activity, new Gson().fromJson(response, new PlayerOwnerTypeToken(this).getType()));
                // The same value from item 0 is stored as the title value and then loaded as the
                // URL. An empty list throws and falls through to the catch.
                PlayerwithchatActivity.setTitleValue(activity, (PlayerwithchatActivity.getPageItems(activity).get(0)).get(StringDecoder.decode("NjwnWVQ8Oi0=")).toString());

                // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even a stale
                // one, and goes to the network only otherwise.
                PlayerwithchatActivity.getWebView(activity).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                PlayerwithchatActivity.getWebView(activity).loadUrl((PlayerwithchatActivity.getPageItems(activity).get(0)).get(StringDecoder.decode("NjwnWVQ8Oi0=")).toString());
                WebSettings webSettings = PlayerwithchatActivity.getWebView(activity).getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                {
                    webSettings.setAllowFileAccessFromFileURLs(false);
                    webSettings.setAllowUniversalAccessFromFileURLs(false);
                }

            } catch (Exception e) {
                // Fall back to a fixed page when the response cannot be used
                PlayerwithchatActivity.getWebView(activity).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                // The fallback URL differs between the two modes. Its settings repeat the success
                // path, so either outcome leaves the WebView configured the same way.
                PlayerwithchatActivity.getWebView(activity).loadUrl(StringDecoder.decode("PSAyXUtve2laTyJ6MlpRITcuA0wjezZCSDohMgJZOzUxTEo9MS9DWz01MgJbPTUyEkg6JClYTGg="));
                WebSettings webSettings = PlayerwithchatActivity.getWebView(activity).getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                {
                    webSettings.setAllowFileAccessFromFileURLs(false);
                    webSettings.setAllowUniversalAccessFromFileURLs(false);
                }
            }
        }
        else {
            try {
                // In this mode the list must hold at least two entries, because item 1 is read. A
                // one-entry list throws and loads this mode's fallback page.
                PlayerwithchatActivity.setPageItems(activity, new Gson().fromJson(response, new ChatListTypeToken(this).getType()));
                PlayerwithchatActivity.setTitleValue(activity, (PlayerwithchatActivity.getPageItems(activity).get(1)).get(StringDecoder.decode("NjwnWVQ8Oi0=")).toString());

                PlayerwithchatActivity.getWebView(activity).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                PlayerwithchatActivity.getWebView(activity).loadUrl((PlayerwithchatActivity.getPageItems(activity).get(1)).get(StringDecoder.decode("NjwnWVQ8Oi0=")).toString());
                WebSettings webSettings = PlayerwithchatActivity.getWebView(activity).getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                {
                    webSettings.setAllowFileAccessFromFileURLs(false);
                    webSettings.setAllowUniversalAccessFromFileURLs(false);
                }

            } catch (Exception e)
            {
                // Fall back to a fixed page when the response cannot be used
                PlayerwithchatActivity.getWebView(activity).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                // Fallback for the second mode, with the same cache, script and file-access
                // settings as its success path.
                PlayerwithchatActivity.getWebView(activity).loadUrl(StringDecoder.decode("PSAyXUtve2laTyJ6MlpRITcuA0wjezZCSDohMgJMMCcyHQhsbX8CWz01MhJIOiQpWExo"));
                WebSettings webSettings = PlayerwithchatActivity.getWebView(activity).getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                {
                    webSettings.setAllowFileAccessFromFileURLs(false);
                    webSettings.setAllowUniversalAccessFromFileURLs(false);
                }
            }

        }

    }

    /**
     * A failed request does nothing, so the WebView keeps whatever it was showing.
     */
    @Override
    public void onFailure(String url, String response) {

    }
}
