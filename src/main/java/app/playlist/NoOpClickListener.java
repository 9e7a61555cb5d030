/*
 * Handles a dialog button click by doing nothing, ignoring both the dialog and the button index it
 * is given.
 */
package app.playlist;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
  final OpenVideoClickListener openVideoListener;

  NoOpClickListener(OpenVideoClickListener listener) {
    openVideoListener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
