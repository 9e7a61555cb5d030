package app.playlist;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    /** Listener that opened the dialog. */
    final app.playlist.ItemClickListener itemClickListener;

    CancelClickListener(app.playlist.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
