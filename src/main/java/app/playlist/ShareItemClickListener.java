package app.playlist;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.c.anawar.hein.FotnextActivity;

public class ShareItemClickListener implements AdapterView.OnItemClickListener { 

    /** Owning activity. */
    final FotnextActivity activity;

    public ShareItemClickListener(FotnextActivity activity) {
        this.activity = activity;
    }

        @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) { 
              try {
                        activity.getShareIntent().setAction(StringDecoder.decode(""));
                        activity.getShareIntent().setPackage(StringDecoder.decode(""));
                        activity.getShareIntent().setData(Uri.parse(FotnextActivity.getItems(activity).get(position).get(StringDecoder.decode("")).toString().concat(FotnextActivity.getSelectedValue(activity))));
                        activity.startActivity(activity.getShareIntent());
                    } catch (java.lang.Exception e) {
                        activity.openUrl(StringDecoder.decode(""));
                    }
            }

}
