/*
 * Runs on the UI thread after a successful response. It copies the response headers into a plain
 * name-to-value map and passes that map, the URL and the trimmed body to the listener.
 */
package app.playlist;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

class ResponseHeadersTask implements Runnable {
    final ResponseCallback callback;
    private final Response response;
    private final ResultListener listener;
    private final String url;
    private final String responseValue;

    ResponseHeadersTask(final ResponseCallback callback, final Response response, final ResultListener listener, final String url, final String responseValue) {
        this.callback = callback;
        this.response = response;
        this.listener = listener;
        this.url = url;
        this.responseValue = responseValue;
    }

    @Override
    public void run() {
        final Headers responseHeaders = response.headers();
        final HashMap<String, Object> headers = new HashMap<>();
        // names() is the set of distinct header names, turned into an array on each pass to reach
        // the i-th name.
        for (int i = 0; i < responseHeaders.names().size(); i++) {
            final String key = responseHeaders.names().toArray()[i].toString();
            // Headers.get returns the last value for a name, so two Set-Cookie lines keep only the
            // second; a null value becomes a decoded constant.
            if (responseHeaders.get(key) != null) {
                headers.put(key, responseHeaders.get(key));
            } else {
                headers.put(key, StringDecoder.decode(""));
            }
        }
        listener.onSuccess(url, responseValue, headers);
    }
}
