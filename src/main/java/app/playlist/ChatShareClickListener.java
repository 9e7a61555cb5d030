/*
 * On a click, this fills the activity's shared link intent with an action and a URI, then starts
 * it. The URI is read from the first history item, which ImageLoadCallback stores before it
 * attaches this listener.
 */
package app.playlist;

import android.net.Uri;
import android.view.View;

import com.c.anawar.hein.PlayerwithchatActivity;

class ChatShareClickListener implements View.OnClickListener {
    final ImageLoadCallback owner;

    ChatShareClickListener(ImageLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PlayerwithchatActivity.getLinkIntent(owner.activity).setAction(StringDecoder.decode("NDoiX1c8MGhEViExKFkWNDcyRFc7ehBkfQI="));
        // If the history list is empty or the first item lacks the key, this line throws, and
        // nothing here catches it.
        PlayerwithchatActivity.getLinkIntent(owner.activity).setData(Uri.parse((PlayerwithchatActivity.getHistoryItems(owner.activity).get(0)).get(StringDecoder.decode("ICYqQVE7Pw==")).toString()));
        owner.activity.startActivity(PlayerwithchatActivity.getLinkIntent(owner.activity));
    }
}
