/*
 * Opens a tapped server list entry in one of four ways, chosen by comparing the entry's type field
 * with three decoded values. A first match asks in a dialog whether to open or play the entry, a
 * second hands the address to an external app by package, a third starts YtplayerActivity, and
 * anything else starts PlayerActivity with the list title. All branches read the entry from the
 * activity's visible list at the tapped position, so that list must match what the adapter shows.
 */
package app.playlist;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.c.anawar.hein.AnawarserverActivity;
import com.c.anawar.hein.PlayerActivity;
import com.c.anawar.hein.R;
import com.c.anawar.hein.YtplayerActivity;

public class AnawarserverItemClickListener implements AdapterView.OnItemClickListener { 

    /** Owning activity. */
    final AnawarserverActivity activity;

    public AnawarserverItemClickListener(AnawarserverActivity activity) {
        this.activity = activity;
    }

    @Override
         // Opens the clicked item according to its type field
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The type field is read with toString, so every visible entry must hold that key;
                // a missing key throws here before any branch runs.
                if (activity.getVisibleItems().get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                        activity.setSecondDialogBuilder(new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK));
                        activity.getSecondDialogBuilder().setTitle(StringDecoder.decode(""));
                        activity.getSecondDialogBuilder().setIcon(R.drawable.dialog_play);
                        activity.getSecondDialogBuilder().setMessage(StringDecoder.decode(""));
                        // Both dialog buttons receive the position so they act on the same entry
                        // that was tapped, not on whatever is selected later.
                        activity.getSecondDialogBuilder().setPositiveButton(StringDecoder.decode(""), new OpenVideoClickListener(this, position));
                        activity.getSecondDialogBuilder().setNegativeButton(StringDecoder.decode(""), new PlayClickListener(this, position));
                        activity.getSecondDialogBuilder().create().show();
                    } else {
                        // Reached only when the first comparison fails; the same field is compared
                        // again against a different decoded value.
                        if (activity.getVisibleItems().get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                                try {
                                        // The intent is limited to one package and given the
                                        // entry's address with an explicit MIME type, so only that
                                        // app can receive it.
                                        Intent intent = new Intent(StringDecoder.decode(""));
                                        intent.setPackage(StringDecoder.decode(""));
                                        intent.setDataAndType(Uri.parse(activity.getVisibleItems().get(position).get(StringDecoder.decode("")).toString()), StringDecoder.decode(""));
                                        activity.startActivity(intent);
                                    } catch (Exception e) {
                                        // startActivity throws when no activity in that package
                                        // can handle the intent, for example when the app is not
                                        // installed; the error dialog replaces the crash.
                                        activity.setErrorDialogBuilder(new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK));
                                        activity.getErrorDialogBuilder().setTitle(StringDecoder.decode(""));
                                        activity.getErrorDialogBuilder().setMessage(StringDecoder.decode(""));
                                        activity.getErrorDialogBuilder().setPositiveButton(StringDecoder.decode(""), new ConfirmClickListener(this));
                                        activity.getErrorDialogBuilder().setNegativeButton(StringDecoder.decode(""), new CancelClickListener(this));
                                        activity.getErrorDialogBuilder().create().show();
                                    }
                            } else {
                                // Third comparison of the same type field; a non-matching entry
                                // falls through to the generic player below.
                                if (activity.getVisibleItems().get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                                        // The activity's reusable intent is retargeted on each
                                        // tap, and the no-animation flag skips the transition.
                                        activity.getVideoIntent().setClass(activity.getApplicationContext(), YtplayerActivity.class);
                                        activity.getVideoIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        activity.getVideoIntent().putExtra(StringDecoder.decode(""), activity.getVisibleItems().get(position).get(StringDecoder.decode("")).toString());
                                        activity.startActivity(activity.getVideoIntent());
                                    } else {
                                        // Default branch for every other type value; unlike the
                                        // third branch it also passes the list title as a second
                                        // extra.
                                        activity.getPlayIntent().setClass(activity.getApplicationContext(), PlayerActivity.class);
                                        activity.getPlayIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        activity.getPlayIntent().putExtra(StringDecoder.decode(""), activity.getVisibleItems().get(position).get(StringDecoder.decode("")).toString());
                                        // The title comes from the activity at tap time, so it
                                        // reflects the list currently shown.
                                        activity.getPlayIntent().putExtra(StringDecoder.decode(""), activity.getListTitle());
                                        activity.startActivity(activity.getPlayIntent());
                                    }
                            }
                    }
            }

}
