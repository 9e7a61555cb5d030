package app.playlist;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.c.anawar.hein.HighlightActivity;
import com.c.anawar.hein.PlayerActivity;
import com.c.anawar.hein.R;
import com.c.anawar.hein.YtplayerActivity;

public class HighlightItemClickListener implements AdapterView.OnItemClickListener{
		final HighlightActivity activity;
		public HighlightItemClickListener (HighlightActivity act){
			this.activity = act;
		}
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {	
			if (HighlightActivity.getAdapterItems(activity).get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
				HighlightActivity.setSecondDialogBuilder(activity, new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK));
					HighlightActivity.getSecondDialogBuilder(activity).setTitle(StringDecoder.decode(""));
					HighlightActivity.getSecondDialogBuilder(activity).setIcon(R.drawable.warning_96);
					HighlightActivity.getSecondDialogBuilder(activity).setMessage(StringDecoder.decode(""));
					HighlightActivity.getSecondDialogBuilder(activity).setPositiveButton(StringDecoder.decode(""), new OpenHighlightClickListener(this, position));
					HighlightActivity.getSecondDialogBuilder(activity).setNegativeButton(StringDecoder.decode(""), new OpenPlayerClickListener(this, position));
					HighlightActivity.getSecondDialogBuilder(activity).create().show();
			}
			// other
			else {
				if (HighlightActivity.getAdapterItems(activity).get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
					try {
						Intent intent = new Intent(StringDecoder.decode(""));
							intent.setPackage(StringDecoder.decode(""));
								intent.setDataAndType(Uri.parse(HighlightActivity.getAdapterItems(activity).get(position).get(StringDecoder.decode("")).toString()), StringDecoder.decode(""));
									activity.startActivity(intent);
											} catch (Exception e) {
												HighlightActivity.setErrorDialogBuilder(activity, new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK));
													HighlightActivity.getErrorDialogBuilder(activity).setTitle(StringDecoder.decode(""));
														HighlightActivity.getErrorDialogBuilder(activity).setMessage(StringDecoder.decode(""));
															HighlightActivity.getErrorDialogBuilder(activity).setPositiveButton(StringDecoder.decode(""), new DialogActionListener(this));
																HighlightActivity.getErrorDialogBuilder(activity).setNegativeButton(StringDecoder.decode(""), new DialogDismissListener(this));
																	HighlightActivity.getErrorDialogBuilder(activity).create().show();
																		}
				}
				else {
					if (HighlightActivity.getAdapterItems(activity).get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
						// yt
						HighlightActivity.getYtIntent(activity).setClass(activity.getApplicationContext(), YtplayerActivity.class);
							HighlightActivity.getYtIntent(activity).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								HighlightActivity.getYtIntent(activity).putExtra(StringDecoder.decode(""), HighlightActivity.getAdapterItems(activity).get(position).get(StringDecoder.decode("")).toString());
									activity.startActivity(HighlightActivity.getYtIntent(activity));
									
								}
							// player
							else {
								HighlightActivity.getPlayerIntent(activity).setClass(activity.getApplicationContext(), PlayerActivity.class);
									HighlightActivity.getPlayerIntent(activity).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
										HighlightActivity.getPlayerIntent(activity).putExtra(StringDecoder.decode(""), HighlightActivity.getAdapterItems(activity).get(position).get(StringDecoder.decode("")).toString());
											HighlightActivity.getPlayerIntent(activity).putExtra(StringDecoder.decode(""), "");
												activity.startActivity(HighlightActivity.getPlayerIntent(activity));
											}
						}
			}
		}
	}
