/*
 * Callback pair for HTTP results: onSuccess gets the URL, trimmed body and header map, and
 * onFailure gets the URL and error message.
 */
package app.playlist;

import java.util.HashMap;

public interface ResultListener {
    void onSuccess(String url, String response, HashMap<String, Object> headers);

    void onFailure(String url, String response);
}
