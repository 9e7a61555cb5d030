/*
 * Hides the activity's controls layout when the attached view is clicked. GONE also gives up the
 * layout's space, unlike INVISIBLE.
 */
package app.playlist;

import android.view.View;

import com.c.anawar.hein.PlayerwithchatActivity;

public class HideViewClickListener implements View.OnClickListener {
    final PlayerwithchatActivity activity;

    public HideViewClickListener(PlayerwithchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PlayerwithchatActivity.getControlsLayout(activity).setVisibility(View.GONE);
    }
}
