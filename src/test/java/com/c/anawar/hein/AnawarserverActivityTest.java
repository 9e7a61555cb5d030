/*
 * Robolectric tests for AnawarserverActivity, the list that opens when an event in
 * AnawarliveActivity is tapped. The first test takes its intent from a real grid tap and serves
 * three entries, two of which share the tapped event's owner. It then checks how a tap is routed
 * by the entry's type: a blank type opens a choice dialog, and any other type opens PlayerActivity
 * at once. With the server shut down, it expects the same two rows again. The second test checks
 * that unreadable answers, failed requests, the PlaylistLoaderA callbacks and a recreated screen
 * all end with an empty list and a hidden progress bar.
 */
package com.c.anawar.hein;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.playlist.PlaylistLoaderA;
import app.playlist.StringDecoder;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AnawarserverActivityTest {
    private MockWebServer server;
    /**
     * volatile because the test thread swaps the answer between requests while MockWebServer's
     * dispatcher reads it on its own thread.
     */
    private volatile String body;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        shadowOf(getMainLooper()).idle();
    }

    /** A server entry: its owner field, its type under the blank key, and its play address. */
    private static HashMap<String, Object> entry(String owner, String type, String link) {
        HashMap<String, Object> entry = new HashMap<>();
        entry.put(StringDecoder.decode("IT0yQV0="), owner);
        entry.put(StringDecoder.decode(""), type);
        entry.put(StringDecoder.decode("ICYq"), link);
        return entry;
    }

    /**
     * Builds the screen from the given intent and returns once at least one row is laid out,
     * because the rows come from a background request.
     */
    private static ListView start(Intent intent) {
        AnawarserverActivity activity = Robolectric.buildActivity(AnawarserverActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        Waiting.until(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void listKeepsTheTappedEventsEntriesRoutesTapsByTypeAndFallsBackToTheCache() throws Exception {
        server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equals("/") ? new MockResponse().setBody(body) : new MockResponse().setResponseCode(404);
            }
        });
        RuntimeEnvironment.getApplication().getSharedPreferences(StringDecoder.decode(""), 0).edit().putString(StringDecoder.decode(""), server.url("/bg").toString()).commit();

        // The live grid's tap hands over the event: title and subtitle both read "ab", so entries owned by "abab" stay.
        body = new Gson().toJson(Collections.singletonList(Collections.singletonMap(StringDecoder.decode(""), "ab")));
        // The live grid reads from the same server, so body must still hold the one-event list
        // until the tap has produced the event intent.
        AnawarliveActivity live = Robolectric.buildActivity(AnawarliveActivity.class, new Intent().putExtra(StringDecoder.decode(""), "")).setup().get();
        GridView grid = live.findViewById(R.id.gridView);
        Waiting.until(() -> grid.getChildCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent event = shadowOf(live).getNextStartedActivity();

        // Of these three entries, only the two owned by abab should be listed, in their order: the
        // blank-type one and then the p one; the x entry is left out.
        ArrayList<HashMap<String, Object>> entries = new ArrayList<>();
        entries.add(entry("abab", "", "/blank"));
        entries.add(entry("other", "x", "/other"));
        entries.add(entry("abab", "p", "/p"));
        body = new Gson().toJson(entries);
        // From here on, Robolectric fails a start whose intent no installed activity resolves, as
        // a device without a matching app would.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ListView list = start(event);
        assertEquals(2, list.getChildCount());
        // Each row's tv_item shows the entry's type, so row 1 reads p.
        assertEquals("p", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item)).getText().toString());
        AnawarserverActivity activity = (AnawarserverActivity) list.getContext();

        // Blank type: the choice dialog; no external player here, so its error dialog shows.
        list.performItemClick(list.getChildAt(0), 0, 0);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(choice.isShowing());
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // A different dialog that is showing proves the positive button moved on to the error
        // dialog and did not just leave the choice open.
        assertNotSame(choice, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // The choice dialog's other button plays the entry in the app's player.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The negative button instead starts PlayerActivity with the entry's link under the same
        // encoded key that PlayerActivity reads its address from first.
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("/blank", played.getStringExtra(StringDecoder.decode("ICYv")));

        // Any other type goes straight to the player.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With the server down, the second start must rebuild both rows from what the first run
        // kept; row 0 is the blank-type entry, so its text is empty.
        server.shutdown();
        list = start(event);
        assertEquals(2, list.getChildCount());
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item)).getText().toString());
    }

    @Test
    public void withNothingCachedAnUnreadableAnswerAFailedRequestOrARestoredScreenShowsAnEmptyList() throws Exception {
        server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("not a list");
            }
        });
        RuntimeEnvironment.getApplication().getSharedPreferences(StringDecoder.decode(""), 0).edit().putString(StringDecoder.decode(""), server.url("/bg").toString()).commit();
        ActivityController<AnawarserverActivity> controller = null;
        // Pass 0 gets an answer that is not a list, and pass 1 runs after shutdown, so its
        // requests fail. In both passes each list type must end with a hidden progress bar and an
        // empty adapter.
        for (int pass = 0; pass < 2; pass++) {
            for (String type : new String[] {"", "x"}) {
                controller = Robolectric.buildActivity(AnawarserverActivity.class, new Intent().putExtra(StringDecoder.decode(""), type)).setup();
                View loading = controller.get().findViewById(R.id.progressBar);
                Waiting.until(() -> loading.getVisibility() == View.GONE);
                assertEquals(View.GONE, loading.getVisibility());
                assertEquals(0, ((ListView) controller.get().findViewById(R.id.listView)).getAdapter().getCount());
            }
            server.shutdown();
        }
        // The loader that no list type reaches falls back the same way
        AnawarserverActivity activity = controller.get();
        // The loader is called directly, first with an unreadable body and then with a failure,
        // with no network request involved.
        PlaylistLoaderA loader = new PlaylistLoaderA(activity);
        loader.onSuccess("", "not a list", new HashMap<>());
        // Showing the progress bar again means the next assertion proves that onFailure itself
        // hides it.
        activity.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        loader.onFailure("", "");
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // The rebuilt activity must still show no rows.
        controller.recreate();
        assertEquals(0, ((ListView) controller.get().findViewById(R.id.listView)).getAdapter().getCount());
    }
}
