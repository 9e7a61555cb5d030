/*
 * WebChromeClient for YtplayerActivity's web player that handles HTML5 fullscreen video.
 * onShowCustomView lays the video view over the whole window decor, hides the system bars and
 * changes orientation. onHideCustomView undoes each of these steps. The two calls share the shown
 * view, its callback, the saved UI flags and the next orientation, so they must alternate; a
 * second show while a view is up is turned into a hide.
 */
package app.playlist;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.c.anawar.hein.R;
import com.c.anawar.hein.YtplayerActivity;

public class FullscreenChromeClient extends WebChromeClient {
	
            private View customView;
            private CustomViewCallback customViewCallback;
            /**
             * System UI flags from before fullscreen, put back on hide.
             */
            private int savedUiVisibility;
            /**
             * Orientation to apply on the next show or hide. It starts as landscape, becomes
             * portrait after a show and landscape after a hide, so entering fullscreen goes
             * landscape and leaving goes portrait.
             */
            private int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            
            final YtplayerActivity activity;

            public FullscreenChromeClient(final YtplayerActivity activity) {
                this.activity = activity;
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                if (activity == null) {
                    return null;
                }
                // The launcher icon serves as the poster shown before a video starts playing.
                return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), R.drawable.ic_launcher);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // a view is already shown: hide it instead of showing the new one
                if (customView != null) {
                    onHideCustomView();
                    return;
                }

                customView = view;
                // Saved before the fullscreen flags below overwrite it.
                savedUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                activity.setRequestedOrientation(requestedOrientation);
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                customViewCallback = callback;
                // The decor is cast to FrameLayout so the video can be added on top of all window
                // content at full size.
                FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
                decor.addView(customView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 
            	| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

            @Override
            public void onHideCustomView() {
                FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
                decor.removeView(customView);
                customView = null;
                activity.getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
                activity.setRequestedOrientation(requestedOrientation);
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                // Tells the WebView the custom view is gone, then drops the callback so the next
                // show stores a new one.
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
}
