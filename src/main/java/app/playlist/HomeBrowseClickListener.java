/*
 * Dialog button handler that starts an activity from an implicit Intent whose action is decoded by
 * StringDecoder; startActivity throws ActivityNotFoundException if nothing handles it.
 */
package app.playlist;

import android.content.DialogInterface;
import android.content.Intent;

class HomeBrowseClickListener implements DialogInterface.OnClickListener {
final DataLoadCallback callback;
HomeBrowseClickListener(DataLoadCallback callback){this.callback=callback;}
@Override public void onClick(DialogInterface dialogInterface,int i){callback.activity.startActivity(new Intent(StringDecoder.decode("NDoiX1c8MGheXSEgL0NfJnoCbGwQCxVobAEdCGpr")));}
}
