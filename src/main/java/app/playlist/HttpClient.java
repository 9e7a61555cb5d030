/*
 * Shared OkHttp wrapper that builds one request per call and enqueues it, so the answer arrives
 * through ResponseCallback on OkHttp's threads.
 */
package app.playlist;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

public class HttpClient {
    /**
     * Created lazily on the first getInstance call; synchronized stops two threads from building
     * two clients.
     */
    private static HttpClient instance;
    private final OkHttpClient client;

    private HttpClient() {
        client = new OkHttpClient.Builder().hostnameVerifier(new RequestHostnameVerifier(this)).build();
    }

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    // A blank address goes to the content server named by the server.url setting
    public void send(final RequestTask task, final String method, final String url, final String tag, final ResultListener listener) {
        // An empty method string defaults to GET; a null method throws here, before the try.
        final String verb = method.isEmpty() ? "GET" : method;
        try {
            final Request request = new Request.Builder()
                    .url(url.isEmpty() ? System.getProperty("server.url", "http://127.0.0.1:8080/") : url)
                    .method(verb, HttpMethod.requiresRequestBody(verb) ? RequestBody.create(new byte[0]) : null)
                    .build();
            client.newCall(request).enqueue(new ResponseCallback(this, task, listener, url));
        } catch (Exception e) {
            // Build or enqueue errors, such as a malformed address, are reported through the
            // listener with the original url.
            listener.onFailure(url, e.getMessage());
        }
    }
}
