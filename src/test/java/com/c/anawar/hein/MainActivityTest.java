package com.c.anawar.hein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Collections;

import app.playlist.StringDecoder;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MockWebServer server;

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    private void serveVersion(String version) throws Exception {
        // entry 0's fields all sit under the blank key; the installed versionName is 1.0
        String feed = new Gson().toJson(Collections.singletonList(Collections.singletonMap(StringDecoder.decode(""), version)));
        server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(feed);
            }
        });
    }

    private static MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            controller.setup();
        } catch (IllegalArgumentException blankBackground) {
            // the saved background address is blank, and Picasso refuses a blank path after the request went out
        }
        return controller.get();
    }

    @Test
    public void newerVersionAsksToUpdateAndOlderGoesHome() throws Exception {
        serveVersion("9");
        MainActivity activity = start();
        Waiting.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("9", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Waiting.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        server.shutdown();

        // Versions compare part by part, so a three-part name is read and is newer too
        serveVersion("1.0.1");
        ShadowAlertDialog.reset();
        start();
        Waiting.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("1.0.1", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());
        server.shutdown();

        serveVersion("0.5");
        MainActivity older = start();
        Waiting.until(older::isFinishing);
        Intent next = shadowOf(older).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void serverDownShowsErrorDialogWhoseOkFinishes() throws Exception {
        server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse();
            }
        });
        server.shutdown();
        server = null;
        MainActivity activity = start();
        Waiting.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waiting.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
