/*
 * Checks that AppsouActivity fills its grid with three rows even when every request to the mock
 * server gets a 404. It also checks that each row's icon comes from a different drawable resource
 * and that the toolbar's image button closes the screen.
 */
package com.c.anawar.hein;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AppsouActivityTest {
    @Test
    public void gridShowsThreeRowsWithDistinctIconsAndBackCloses() throws Exception {
        MockWebServer server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        // The preference file name and key here are plain empty strings, not StringDecoder output;
        // the server address is stored under them before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putString("", server.url("/bg").toString()).commit();
        AppsouActivity activity = Robolectric.buildActivity(AppsouActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridview1);
        // Waits until exactly three rows are laid out.
        Waiting.until(() -> grid.getChildCount() == 3);

        Set<Integer> icons = new HashSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // getCreatedFromResId gives the resource each drawable was loaded from; with three
            // distinct icons the set holds three ids.
            icons.add(shadowOf(((ImageView) grid.getChildAt(i).findViewById(R.id.ico)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(3, grid.getChildCount());
        assertEquals(3, icons.size());

        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton among the toolbar's direct children, its navigation button
        // included; after that the activity must be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
        // Shutdown and looper idling happen inline, because this class has no @After method.
        server.shutdown();
        shadowOf(getMainLooper()).idle();
    }
}
