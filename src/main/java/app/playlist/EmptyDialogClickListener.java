/*
 * Dialog button handler tied to an OpenHighlightClickListener whose click runs no code, leaving
 * the outcome to the dialog itself.
 */
package app.playlist;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
final OpenHighlightClickListener owner;
EmptyDialogClickListener(OpenHighlightClickListener owner){this.owner=owner;}
@Override public void onClick(DialogInterface dialogInterface,int i){}
}
