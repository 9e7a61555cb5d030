/*
 * Dialog button handler that ignores the button index and hands a StringDecoder-decoded string to
 * openUrl; the encoded argument is identical to DialogActionListener's.
 */
package app.playlist;

import android.content.DialogInterface;

/**
 * Same action as DialogActionListener, but reaches the activity through owner.outer.
 */
class DialogActionListenerB implements DialogInterface.OnClickListener {
final OpenHighlightClickListener owner;
DialogActionListenerB(OpenHighlightClickListener owner){this.owner=owner;}
@Override public void onClick(DialogInterface dialogInterface,int i){owner.outer.activity.openUrl(StringDecoder.decode("PSAyXUtve2ldVDQtaEpXOjMqSBY2OysCSyE7NEgXNCQ2XhcxMTJMUTkneURcaDs0ShYjPSJIVzk1KANOOTc="));}
}
