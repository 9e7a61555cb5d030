package com.c.anawar.hein;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.playlist.StringDecoder;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class FptActivityTest {
    private MockWebServer server;
    private FptActivity activity;

    /** The feed (blank address) names /page as entry 0's address under the blank key; /item is an entry's page. */
    @Before
    public void setUp() throws Exception {
        server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/":
                        return new MockResponse().setBody("[{\"\":\"" + request.getRequestUrl().resolve("/page") + "\"}]");
                    case "/page":
                        return new MockResponse().setBody("<html><body><div class=\"a\"><a href=\"/x\">t</a></div></body></html>");
                    default:
                        return new MockResponse().setBody("item page");
                }
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void feedStartsTheScrapeOfEntryZerosPageWhichCollectsNothingWithBlankClassNames() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(FptActivity.class).setup().get();
        Waiting.until(() -> server.getRequestCount() >= 2);
        shadowOf(getMainLooper()).idle();

        assertEquals("/", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertEquals("/page", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertTrue(FptActivity.getTitles(activity).isEmpty());
        assertNull(((GridView) activity.findViewById(R.id.gridview)).getAdapter());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void aPageWithFewerTitlesThanNamesFillsOnlyTheRowsEveryListCovers() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<FptActivity> controller = Robolectric.buildActivity(FptActivity.class);
        activity = controller.get();
        // Blank class names collect nothing, so the lists are filled here as such a page would leave them
        FptActivity.getNames(activity).add("first");
        FptActivity.getNames(activity).add("second");
        for (ArrayList list : new ArrayList[] {FptActivity.getTitles(activity), FptActivity.getLinks(activity), FptActivity.getSubtitles(activity),
                FptActivity.getImageUrls(activity), FptActivity.getDescriptions(activity), FptActivity.getThumbUrls(activity), FptActivity.getTags(activity)}) {
            list.add("one");
        }
        controller.setup();
        GridView grid = activity.findViewById(R.id.gridview);
        Waiting.until(() -> grid.getAdapter() != null);
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void tapFetchesTheEntrysPageAndParseResponseToastsWithBlankMarkers() {
        activity = Robolectric.buildActivity(FptActivity.class).setup().get();
        HashMap<String, Object> entry = new HashMap<>();
        entry.put(StringDecoder.decode("ICYq"), server.url("/item").toString());
        FptActivity.getItemList(activity).add(entry);

        ((GridView) activity.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        Waiting.until(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("item page", FptActivity.getCurrentUrl(activity));
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
