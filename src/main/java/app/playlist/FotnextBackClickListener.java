package app.playlist;

import android.view.View;

import com.c.anawar.hein.FotnextActivity;

/** Goes back when the view is clicked. */
public class FotnextBackClickListener implements View.OnClickListener { 

    /** Owning activity. */
    final FotnextActivity activity;

    public FotnextBackClickListener(FotnextActivity activity) {
        this.activity = activity;
    }

    @Override
         public void onClick(View v) {
              activity.onBackPressed();
    }

}
