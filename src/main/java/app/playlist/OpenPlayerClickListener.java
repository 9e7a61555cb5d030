/*
 * Dialog button handler that opens the player screen for one highlight record. It reuses the
 * activity's shared player Intent, pointing it at PlayerActivity with animations off, puts the
 * record's value and an empty second extra under decoded keys, and starts it. Because that Intent
 * is shared, each click overwrites the same extras, and flags added earlier stay set.
 */
package app.playlist;

import android.content.DialogInterface;
import android.content.Intent;

import com.c.anawar.hein.HighlightActivity;
import com.c.anawar.hein.PlayerActivity;

class OpenPlayerClickListener implements DialogInterface.OnClickListener {
final HighlightItemClickListener listener;
/**
 * Fixed when the dialog is built, so if the adapter list changes before the click, a different
 * record may be played.
 */
private final int position;
OpenPlayerClickListener(HighlightItemClickListener listener,int position){this.listener=listener;this.position=position;}
/**
 * The stored position must still index the adapter items at click time, otherwise get throws.
 * The record's field must be non-null for toString.
 */
@Override public void onClick(DialogInterface dialogInterface,int i){HighlightActivity.getPlayerIntent(listener.activity).setClass(listener.activity.getApplicationContext(), PlayerActivity.class);HighlightActivity.getPlayerIntent(listener.activity).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);HighlightActivity.getPlayerIntent(listener.activity).putExtra(StringDecoder.decode("ICYv"), HighlightActivity.getAdapterItems(listener.activity).get(position).get(StringDecoder.decode("ICYq")).toString());HighlightActivity.getPlayerIntent(listener.activity).putExtra(StringDecoder.decode("MCU="), "");listener.activity.startActivity(HighlightActivity.getPlayerIntent(listener.activity));}
}
