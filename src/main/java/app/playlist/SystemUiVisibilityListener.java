package app.playlist;

import android.view.View;

import com.c.anawar.hein.PlayerActivity;

/**
 * Keeps the player fullscreen by hiding the system UI again each time the fullscreen flag clears.
 */
public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final PlayerActivity activity;

    public SystemUiVisibilityListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int uiOptions) {
        // Hide the system UI again once it is no longer fullscreen
        if ((uiOptions & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            PlayerActivity.hideSystemUI(activity);
        }
    }
}
