/*
 * Holds one HTTP request's state: two maps given to the sender, a status value, and the Activity
 * whose UI thread receives results. request passes the whole object to the HttpClient singleton,
 * and ResponseCallback later reaches the activity through getActivity.
 */
package app.playlist;

import android.app.Activity;

import java.util.HashMap;

public class RequestTask {
    private HashMap<String, Object> primary = new HashMap<>();
    private HashMap<String, Object> secondary = new HashMap<>();
    /**
     * Starts at 0; this class offers no way to change it.
     */
    private int status = 0;
    private Activity activity;

    public RequestTask(Activity activity) {
        this.activity = activity;
    }

    public HashMap<String, Object> getPrimary() {
        return primary;
    }

    public HashMap<String, Object> getSecondary() {
        return secondary;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public int getStatus() {
        return status;
    }

    public void request(String method, String url, String tag, ResultListener listener) {
        HttpClient.getInstance().send(this, method, url, tag, listener);
    }
}
