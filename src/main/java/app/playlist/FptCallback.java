package app.playlist;

import com.c.anawar.hein.FptActivity;

import java.util.HashMap;

public class FptCallback implements ResultListener {
	final FptActivity activity;
	    public FptCallback(FptActivity act) {
	        this.activity = act;
	    }
	    
        @Override
	    public void onSuccess(String res, String result, HashMap<String, Object> info) {
			FptActivity.setCurrentUrl(activity, result);
            activity.parseResponse(FptActivity.getCurrentUrl(activity));
           
        }

	    @Override
	    public void onFailure(String res, String error) {
           
        }

}
