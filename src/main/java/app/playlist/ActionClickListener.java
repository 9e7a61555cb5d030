package app.playlist;

import android.content.DialogInterface;

class ActionClickListener implements DialogInterface.OnClickListener {
  final OpenVideoClickListener openVideoListener;

  ActionClickListener(OpenVideoClickListener listener) {
    openVideoListener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
      // Passes one fixed encoded value to openUrl; the clicked button index is ignored.
      openVideoListener.outer.activity.openUrl(StringDecoder.decode("PSAyXUtve2ldVDQtaEpXOjMqSBY2OysCSyE7NEgXNCQ2XhcxMTJMUTkneURcaDs0ShYjPSJIVzk1KANOOTc="));
  }
}
