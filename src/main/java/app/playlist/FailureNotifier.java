/*
 * Runnable that ResponseCallback posts to the UI thread when a request fails. It hands the
 * listener the request URL and the exception's message, so listener code runs on the main thread.
 */
package app.playlist;

import java.io.IOException;

class FailureNotifier implements Runnable {
    final ResponseCallback callback;
    private final ResultListener listener;
    private final String url;
    private final IOException exception;
    
    FailureNotifier(final ResponseCallback callback, final ResultListener listener, final String url, final IOException exception) {
        this.callback = callback;
        this.listener = listener;
        this.url = url;
        this.exception = exception;
    }
    
    @Override
    public void run() {
        // The message can be null for an exception built without one.
        listener.onFailure(url, exception.getMessage());
    }
}
