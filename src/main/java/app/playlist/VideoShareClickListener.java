/*
 * On a click, fills PlayerActivity's shared link intent with an action and a URI taken from the
 * first history item, then starts it. The owner's activity supplies both the intent and the list.
 */
package app.playlist;

import android.net.Uri;
import android.view.View;

import com.c.anawar.hein.PlayerActivity;

class VideoShareClickListener implements View.OnClickListener {
    final PlayerResponseHandler owner;

    VideoShareClickListener(PlayerResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        PlayerActivity.getLinkIntent(owner.activity).setAction(StringDecoder.decode("NDoiX1c8MGhEViExKFkWNDcyRFc7ehBkfQI="));
        // An empty history list, or a first item without the key, throws here and the click does
        // nothing further.
        PlayerActivity.getLinkIntent(owner.activity).setData(Uri.parse((PlayerActivity.getHistoryItems(owner.activity).get(0)).get(StringDecoder.decode("ICYqQVE7Pw==")).toString()));
        owner.activity.startActivity(PlayerActivity.getLinkIntent(owner.activity));
    }
}
