package com.c.anawar.hein;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.playlist.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private MockWebServer server;

    /** Every blank address gets the same list: a slider entry (image, link) is also a category row. */
    private HomeActivity start() throws Exception {
        server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                StringBuilder body = new StringBuilder("[");
                for (int i = 0; i < 3; i++) {
                    body.append(i == 0 ? "" : ",").append("{\"\":\"row").append(i).append("\",\"")
                            .append(StringDecoder.decode("ICYq")).append("\":\"").append(server.url("/link" + i)).append("\"}");
                }
                return new MockResponse().setBody(body.append("]").toString());
            }
        });
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(getMainLooper()).idle();
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void sliderShowsEntriesAdvancesAndOpensTappedLink() throws Exception {
        HomeActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        Waiting.until(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals(3, pager.getAdapter().getCount());
        pager.getChildAt(0).findViewById(R.id.itemContainerHome).performClick();
        assertEquals(Uri.parse(server.url("/link0").toString()), shadowOf(activity).getNextStartedActivity().getData());
        int shown = pager.getCurrentItem();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals((shown + 1) % 3, pager.getCurrentItem());
    }

    @Test
    public void categoriesListShowsRows() throws Exception {
        ListView list = start().findViewById(R.id.listView);
        Waiting.until(() -> list.getChildCount() == 3);
        assertEquals(3, list.getChildCount());
        assertEquals("row1", ((TextView) list.getChildAt(1).findViewById(R.id.homeRowTitle)).getText().toString());
    }

    @Test
    public void menuRowsDoTheirActions() throws Exception {
        HomeActivity activity = start();
        ListView menu = activity.findViewById(R.id.menuList);
        Waiting.until(() -> menu.getChildCount() == 5);
        assertEquals(5, menu.getChildCount());
        activity.getSharedPreferences(StringDecoder.decode(""), 0).edit().putString("k", "v").commit();
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSharedPreferences(StringDecoder.decode(""), 0).getAll().isEmpty());
        for (int row = 1; row <= 3; row++) {
            menu.performItemClick(menu.getChildAt(row), row, row);
            assertNotNull(shadowOf(activity).getNextStartedActivity());
        }
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int row = 1; row <= 3; row++) {
            menu.performItemClick(menu.getChildAt(row), row, row); // no such app: caught
        }
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        menu.performItemClick(menu.getChildAt(4), 4, 4);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void serverDownDialogStartsBrowseActionAndBackAndFlaggedPackageExit() throws Exception {
        System.setProperty("server.url", "http://127.0.0.1:1/");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Waiting.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(StringDecoder.decode("NDoiX1c8MGheXSEgL0NfJnoCbGwQCxVobAEdCGpr"), shadowOf(activity).getNextStartedActivity().getAction());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // back
            }
        }
        assertTrue(activity.isFinishing());

        PackageInfo flagged = new PackageInfo();
        flagged.packageName = StringDecoder.decode("");
        shadowOf(activity.getPackageManager()).installPackage(flagged);
        HomeActivity exiting = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(exiting.isFinishing());
    }
}
