package app.playlist;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    /** Listener that opened the dialog. */
    final app.playlist.AnawarserverItemClickListener itemClickListener;

    CancelClickListener(app.playlist.AnawarserverItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
