package app.playlist;

import com.c.anawar.hein.FotnextActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class FotnextCallback implements ResultListener {
	
	final FotnextActivity activity;
	    public FotnextCallback(FotnextActivity act) {
	        this.activity = act;
	    }
     @Override
	    public void onSuccess(String res, String result, HashMap<String, Object> info) {
	       try{
	    	   FotnextActivity.setFilteredItems(activity, new Gson().fromJson(result, new ResultTypeToken(this).getType()));
	    			 FotnextActivity.setPendingLink(activity, FotnextActivity.getFilteredItems(activity).get(3).get(StringDecoder.decode("PjE/")).toString());
		 
			}catch(Exception e){
				
			}
            }
			

	    @Override
	    public void onFailure(String res, String error) {
           
        }

}
