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
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.playlist.StringDecoder;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class HighlightActivityTest {
    private MockWebServer server;

    /** Serves one record per type at the blank address; the record type sits under the blank key. */
    private void serve(String... types) throws Exception {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (String type : types) {
            HashMap<String, Object> record = new HashMap<>();
            record.put("", type);
            record.put(StringDecoder.decode("PDkh"), "img");
            record.put(StringDecoder.decode("IT0yQV0="), "name " + type);
            record.put(StringDecoder.decode("ICYq"), "link " + type);
            list.add(record);
        }
        String body = new Gson().toJson(list);
        server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equals("/") ? new MockResponse().setBody(body) : new MockResponse().setResponseCode(404);
            }
        });
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putString("", server.url("/bg").toString()).commit();
    }

    private HighlightActivity activity;

    private GridView start(String type) {
        activity = Robolectric.buildActivity(HighlightActivity.class, new Intent().putExtra("", type)).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        Waiting.until(() -> grid.getChildCount() > 0);
        return grid;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void gridShowsRecordsWithTheColumnsOfTheTypeAndTheCacheWhenTheServerIsDown() throws Exception {
        serve("a", "b");
        GridView grid = start("");
        assertEquals(3, grid.getNumColumns());
        assertEquals(2, grid.getChildCount());
        assertEquals("name b", ((TextView) grid.getChildAt(1).findViewById(R.id.textview19)).getText().toString());
        assertEquals(5, start("t").getNumColumns());

        server.shutdown();
        grid = start("");
        assertEquals(2, grid.getChildCount());
        assertEquals("name a", ((TextView) grid.getChildAt(0).findViewById(R.id.textview19)).getText().toString());
    }

    @Test
    public void withNothingCachedAnUnreadableAnswerAFailedRequestOrARestoredScreenShowsAnEmptyGrid() throws Exception {
        serve();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("not a list");
            }
        });
        for (int pass = 0; pass < 2; pass++) {
            for (String type : new String[] {"", "t"}) {
                activity = Robolectric.buildActivity(HighlightActivity.class, new Intent().putExtra("", type)).setup().get();
                View loading = activity.findViewById(R.id.progressBar);
                Waiting.until(() -> loading.getVisibility() == View.GONE);
                assertEquals(View.GONE, loading.getVisibility());
                assertEquals(0, ((GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());
            }
            server.shutdown();
        }
        ActivityController<HighlightActivity> controller = Robolectric.buildActivity(HighlightActivity.class, new Intent().putExtra("", "")).setup();
        controller.recreate();
        assertEquals(0, ((GridView) controller.get().findViewById(R.id.gridView)).getAdapter().getCount());
    }

    @Test
    public void tapsRouteByRecordType() throws Exception {
        serve("", "p");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        GridView grid = start("");

        // Blank type: the choice dialog; opening in an external app fails here, so its error dialog shows.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(choice.isShowing());
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertNotSame(choice, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // The dialog's other button plays the record's link.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("link ", played.getStringExtra(StringDecoder.decode("ICYv")));

        // Any other type goes straight to the player.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
