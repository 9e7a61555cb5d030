/*
 * OkHttp callback for one request. Results arrive on OkHttp's worker thread, and each outcome is
 * wrapped in a Runnable and posted to the request's activity, so ResultListener methods run on the
 * main thread.
 */
package app.playlist;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseCallback implements Callback {
    private final RequestTask request;
    private final ResultListener listener;
    private final String url;
    final HttpClient client;

    ResponseCallback(final HttpClient client, final RequestTask request, final ResultListener listener, final String url) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onFailure(final Call call, final IOException exception) {
        request.getActivity().runOnUiThread(new FailureNotifier(this, listener, url, exception));
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        // The body is read here, off the UI thread, because string() performs blocking I/O and a
        // response body can be consumed only once; the trimmed text is passed on.
        final String responseValue = response.body().string().trim();
        request.getActivity().runOnUiThread(new ResponseHeadersTask(this, response, listener, url, responseValue));
    }
}
