/*
 * Opens the player screen for one list row when a dialog button is pressed. The row position is
 * fixed when the listener is built, while the intent, visible items and selected id are all read
 * from the activity at click time.
 */
package app.playlist;

import android.content.DialogInterface;
import android.content.Intent;

import com.c.anawar.hein.AnawarserverActivity;
import com.c.anawar.hein.PlayerActivity;

class PlayClickListener implements DialogInterface.OnClickListener {
  final AnawarserverItemClickListener itemListener;
  private final int position;

  PlayClickListener(AnawarserverItemClickListener listener, int position) {
    this.itemListener = listener;
    this.position = position;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Each step fetches the intent from the activity again, so the class, flag and extras only add
    // up on one intent if the same object comes back each time.
    AnawarserverActivity.getPlayIntent(itemListener.activity).setClass(itemListener.activity.getApplicationContext(), PlayerActivity.class);
    AnawarserverActivity.getPlayIntent(itemListener.activity).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    // Copies one field of the row at position as a string; a position no longer inside the visible
    // list throws IndexOutOfBoundsException.
    AnawarserverActivity.getPlayIntent(itemListener.activity).putExtra(StringDecoder.decode("ICYv"),
        AnawarserverActivity.getVisibleItems(itemListener.activity).get(position).get(StringDecoder.decode("ICYq")).toString());
    // The second extra is the activity's selected id, taken as it stands when the button is
    // pressed.
    AnawarserverActivity.getPlayIntent(itemListener.activity).putExtra(StringDecoder.decode("MCU="), AnawarserverActivity.getSelectedId(itemListener.activity));
    itemListener.activity.startActivity(AnawarserverActivity.getPlayIntent(itemListener.activity));
  }
}
