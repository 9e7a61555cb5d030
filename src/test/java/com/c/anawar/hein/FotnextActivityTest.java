/*
 * Robolectric tests for FotnextActivity against a MockWebServer that serves a JSON list at the
 * root and a page at /page. The first test leaves the page unanswered and checks that both
 * requests went out and that the four header texts show the intent's value. It also checks that
 * the pending link becomes the fourth entry's link while loading is still shown. The second test
 * answers both requests and checks that loading is hidden, the pending link holds the page body,
 * and neither content nor an item adapter appears.
 */
package com.c.anawar.hein;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.playlist.StringDecoder;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class FotnextActivityTest {
    /**
     * Synchronized because the server's dispatcher thread adds to it while the test thread polls
     * it.
     */
    private final List<String> okhttpPaths = Collections.synchronizedList(new ArrayList<>());
    private MockWebServer server;
    private FotnextActivity activity;

    /** The blank address serves the list (links under the list's key); /page is the page, held unanswered when asked. */
    private void start(String list, boolean answerPage) throws Exception {
        server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Glide fetches the extras' image addresses (/page) too: record only the app's OkHttp requests.
                String agent = request.getHeader("User-Agent");
                if (agent != null && agent.startsWith("okhttp/")) {
                    okhttpPaths.add(request.getPath());
                }
                if (request.getPath().equals("/")) {
                    return new MockResponse().setBody(list);
                }
                // NO_RESPONSE keeps the connection open without ever answering, so the page
                // request stays pending for the rest of the test.
                return answerPage ? new MockResponse().setBody("<html>page</html>") : new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE);
            }
        });
        // Every extra is read under the blank key: the last one, the page's address, fills them all.
        Intent intent = new Intent().putExtra("", server.url("/page").toString());
        activity = Robolectric.buildActivity(FotnextActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void headerShowsTheExtrasAndBothRequestsGoOutKeepingEntryThreesLink() throws Exception {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            HashMap<String, Object> entry = new HashMap<>();
            // Entries 0 to 4 carry link0 to link4 under the list's key; the test expects link3,
            // the one at index 3, to be the one kept.
            entry.put(StringDecoder.decode("PjE/"), "link" + i);
            list.add(entry);
        }
        start(new Gson().toJson(list), false);
        // Waits for the kept link and also for two OkHttp requests, because the list and the page
        // are both fetched in the background.
        Waiting.until(() -> FotnextActivity.getPendingLink(activity).equals("link3") && okhttpPaths.size() >= 2);

        assertEquals("link3", FotnextActivity.getPendingLink(activity));
        assertTrue(okhttpPaths.contains("/") && okhttpPaths.contains("/page"));
        for (int id : new int[] {R.id.titleText, R.id.subtitleTwo, R.id.cardTitle, R.id.subtitleText}) {
            assertEquals(server.url("/page").toString(), ((TextView) activity.findViewById(id)).getText().toString());
        }
        // The page is never answered, so the loading layout must still be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingLayout).getVisibility());
    }

    @Test
    public void pageReachesParseItemsWhoseBlankMarkersEndInTheCatchHidingTheLoadingLayout() throws Exception {
        // An empty list, with the page answered this time.
        start("[]", true);
        View loading = activity.findViewById(R.id.loadingLayout);
        Waiting.until(() -> loading.getVisibility() == View.GONE);

        assertEquals(View.GONE, loading.getVisibility());
        // The page body itself ends up as the pending link.
        assertEquals("<html>page</html>", FotnextActivity.getPendingLink(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.contentLayout).getVisibility());
        // No adapter was ever set on the item list.
        assertNull(((ListView) activity.findViewById(R.id.itemList)).getAdapter());
    }
}
