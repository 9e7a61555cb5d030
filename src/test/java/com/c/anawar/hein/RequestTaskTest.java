/*
 * Robolectric tests drive RequestTask against a local MockWebServer and record what its
 * ResultListener receives. The listener writes the body, the failure text and whether it ran on
 * the main looper into one shared array, and copies the received headers into a map; await pumps
 * the main looper until a success or failure slot is filled. The first test points the server.url
 * property at the mock server and expects a blank address to reach it.
 */
package com.c.anawar.hein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import java.util.HashMap;

import app.playlist.RequestTask;
import app.playlist.ResultListener;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestTaskTest {
    /**
     * Slot 0 holds the body, slot 1 the failure text, and slot 2 holds "true" or "false" for
     * whether the last callback ran on the main looper.
     */
    private final String[] result = new String[3];
    private final HashMap<String, Object> headers = new HashMap<>();

    private final ResultListener listener = new ResultListener() {
        @Override
        public void onSuccess(String url, String response, HashMap<String, Object> received) {
            result[0] = response;
            result[2] = String.valueOf(Looper.myLooper() == Looper.getMainLooper());
            headers.putAll(received);
        }

        @Override
        public void onFailure(String url, String response) {
            // String.valueOf turns a null message into "null", so slot 1 still fills and await can
            // stop.
            result[1] = String.valueOf(response);
            result[2] = String.valueOf(Looper.myLooper() == Looper.getMainLooper());
        }
    };

    private void await() {
        // This gives up after 100 steps even if neither slot fills, leaving the assertions to
        // fail.
        Waiting.until(() -> result[0] != null || result[1] != null);
    }

    @Test
    public void blankAddressGoesToServerUrlAndAnswersOnTheMainThread() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("  [1,2]\n").addHeader("X-Feed", "a"));
        server.start();
        System.setProperty("server.url", server.url("/feed.json").toString());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new RequestTask(activity).request("", "", "", listener);
        await();
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/feed.json", request.getPath());
        // The body "  [1,2]\n" is expected back trimmed as "[1,2]".
        assertEquals("[1,2]", result[0]);
        assertEquals("a", headers.get("X-Feed"));
        assertEquals("true", result[2]);

        server.shutdown();
        // With the server shut down, clearing slot 0 makes await wait for the failure slot, which
        // is still null because the first call succeeded.
        result[0] = null;
        new RequestTask(activity).request("", "", "", listener);
        await();
        assertNotNull(result[1]);
        assertEquals("true", result[2]);
    }

    @Test
    public void unbuildableRequestIsReportedAsFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new RequestTask(activity).request("", "not an address", "", listener);
        // There is no await here, so the failure must already be reported when request returns.
        assertTrue(result[1] != null && result[0] == null);
    }
}
