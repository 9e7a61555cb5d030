package app.playlist;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    /** Listener that opened the dialog. */
    final app.playlist.AnawarserverItemClickListener itemClickListener;

    ConfirmClickListener(app.playlist.AnawarserverItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        itemClickListener.activity.openUrl(StringDecoder.decode(""));
    }

}
