/*
 * Robolectric tests for AnawarliveActivity backed by a MockWebServer. The first test checks that
 * the grid shows the entries a JSON answer lists and that a tap opens AnawarserverActivity with
 * the tapped entry. It also checks that the same entries come back once the server is down. The
 * second checks that an unreadable answer with nothing cached, for either list type, and a
 * recreated screen all leave an empty grid and a hidden progress bar. Each test stores the
 * server's address in shared preferences before it builds the activity.
 */
package com.c.anawar.hein;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.playlist.StringDecoder;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AnawarliveActivityTest {
    /**
     * Assigned by each test; tearDown relies on it being set.
     */
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        // Idling the main looper after shutdown runs any callbacks that finished requests posted,
        // so they do not spill into the next test.
        server.shutdown();
        shadowOf(getMainLooper()).idle();
    }

    private static GridView start() {
        // every field of an entry, and every extra, sits under the blank key
        AnawarliveActivity activity = Robolectric.buildActivity(AnawarliveActivity.class, new Intent().putExtra(StringDecoder.decode(""), "")).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        // Returns only once at least one row is laid out, because the entries arrive from a
        // background request.
        Waiting.until(() -> grid.getChildCount() > 0);
        return grid;
    }

    @Test
    public void gridShowsServedEntriesOpensTheServerListAndFallsBackToTheCache() throws Exception {
        ArrayList<Map<String, String>> entries = new ArrayList<>();
        entries.add(Collections.singletonMap(StringDecoder.decode(""), "ab"));
        entries.add(Collections.singletonMap(StringDecoder.decode(""), "cd"));
        String body = new Gson().toJson(entries);
        server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the root path gets the list; any other path, the stored /bg address
                // included, gets a 404.
                return request.getPath().equals("/") ? new MockResponse().setBody(body) : new MockResponse().setResponseCode(404);
            }
        });
        RuntimeEnvironment.getApplication().getSharedPreferences(StringDecoder.decode(""), 0).edit().putString(StringDecoder.decode(""), server.url("/bg").toString()).commit();

        GridView grid = start();
        assertEquals(2, grid.getChildCount());
        assertEquals("cd", ((TextView) grid.getChildAt(1).findViewById(R.id.showTitle)).getText().toString());
        // Tapping row 1 must start AnawarserverActivity carrying that row's value, cd, under the
        // same blank key.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent next = shadowOf((AnawarliveActivity) grid.getContext()).getNextStartedActivity();
        assertEquals(AnawarserverActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cd", next.getStringExtra(StringDecoder.decode("")));

        // With the server down, this second start can show both entries only if the first run kept
        // them; row 0 then reads ab.
        server.shutdown();
        grid = start();
        assertEquals(2, grid.getChildCount());
        assertEquals("ab", ((TextView) grid.getChildAt(0).findViewById(R.id.showTitle)).getText().toString());
    }

    @Test
    public void withNothingCachedAnUnreadableAnswerOrARestoredScreenShowsAnEmptyGrid() throws Exception {
        server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request gets a body that does not parse as a JSON list.
                return new MockResponse().setBody("not a list");
            }
        });
        RuntimeEnvironment.getApplication().getSharedPreferences(StringDecoder.decode(""), 0).edit().putString(StringDecoder.decode(""), server.url("/bg").toString()).commit();
        ActivityController<AnawarliveActivity> controller = null;
        // One pass for each list type, the empty one and x; after each pass the progress bar must
        // be gone and the adapter empty.
        for (String type : new String[] {"", "x"}) {
            controller = Robolectric.buildActivity(AnawarliveActivity.class, new Intent().putExtra(StringDecoder.decode(""), type)).setup();
            View loading = controller.get().findViewById(R.id.progressBar);
            Waiting.until(() -> loading.getVisibility() == View.GONE);
            assertEquals(View.GONE, loading.getVisibility());
            assertEquals(0, ((GridView) controller.get().findViewById(R.id.gridView)).getAdapter().getCount());
        }
        // recreate destroys and rebuilds the last activity, the type x one, as a configuration
        // change would; the rebuilt grid must still be empty.
        controller.recreate();
        assertEquals(0, ((GridView) controller.get().findViewById(R.id.gridView)).getAdapter().getCount());
    }
}
