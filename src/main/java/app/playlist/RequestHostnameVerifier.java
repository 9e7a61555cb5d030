/*
 * HostnameVerifier with no rule of its own: each check goes to the platform's default HTTPS
 * hostname verifier, so hosts pass or fail just as they would for HttpsURLConnection.
 */
package app.playlist;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class RequestHostnameVerifier implements HostnameVerifier {
    final HttpClient client;

    RequestHostnameVerifier(final HttpClient client) {
        this.client = client;
    }

    @Override
    public boolean verify(final String hostname, final SSLSession ssl) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, ssl);
    }
}
