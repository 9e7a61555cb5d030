/*
 * Dialog button handler whose click runs no code, so any effect of the press comes from the dialog
 * itself.
 */
package app.playlist;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
final HighlightItemClickListener listener;
DialogDismissListener(HighlightItemClickListener listener){this.listener=listener;}
@Override public void onClick(DialogInterface dialogInterface,int i){}
}
