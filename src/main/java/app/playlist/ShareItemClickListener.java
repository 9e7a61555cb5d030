package app.playlist;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.c.anawar.hein.FotnextActivity;

import java.util.HashMap;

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
                        activity.getShareIntent().setData(Uri.parse(activity.getItems().get((int)(position)).get(StringDecoder.decode("")).toString().concat(activity.getSuffix())));
                        activity.startActivity(activity.getShareIntent());
                    } catch (java.lang.Exception e) {
                        activity.openUrl(StringDecoder.decode(""));
                    }
            }

}
