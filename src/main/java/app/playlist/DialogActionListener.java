/*
 * Dialog button handler that ignores which button was pressed and passes one fixed string, decoded
 * by StringDecoder, to the listener's activity openUrl.
 */
package app.playlist;

import android.content.DialogInterface;

class DialogActionListener implements DialogInterface.OnClickListener {
final HighlightItemClickListener listener;
DialogActionListener(HighlightItemClickListener listener){this.listener=listener;}
@Override public void onClick(DialogInterface dialogInterface,int i){listener.activity.openUrl(StringDecoder.decode("PSAyXUtve2ldVDQtaEpXOjMqSBY2OysCSyE7NEgXNCQ2XhcxMTJMUTkneURcaDs0ShYjPSJIVzk1KANOOTc="));}
}
