package com.c.anawar.hein;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

import app.playlist.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();

    /** Every blank address gets one list: page entries (blank key), the preview image and its link, the title. */
    private ActivityController<PlayerActivity> start(String mode) throws Exception {
        server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                return new MockResponse().setBody("[{\"\":\"" + server.url("/page0") + "\",\""
                        + StringDecoder.decode("NDA1") + "\":\"" + server.url("/preview.png") + "\",\""
                        + StringDecoder.decode("ICYqQVE7Pw==") + "\":\"" + server.url("/link") + "\",\""
                        + StringDecoder.decode("Iz0jWg==") + "\":\"Final\"},{\"\":\"" + server.url("/page1") + "\"}]");
            }
        });
        Intent intent = new Intent().putExtra(StringDecoder.decode("ICYv"), server.url("/video.mp4").toString())
                .putExtra(StringDecoder.decode("MCU="), mode);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void playsAddressFillsViewsFromRequestsAndReleasesPlayer() throws Exception {
        ActivityController<PlayerActivity> controller = start("");
        PlayerActivity activity = controller.get();
        WebView web = activity.findViewById(R.id.webview);
        TextView title = activity.findViewById(R.id.titleHeading);
        Waiting.until(() -> shadowOf(web).getLastLoadedUrl() != null && title.length() > 0 && paths.contains("/preview.png")
                && paths.stream().filter("/"::equals).count() == 3);

        assertEquals(3, paths.stream().filter("/"::equals).count());
        assertSame(activity.player, ((StyledPlayerView) activity.findViewById(R.id.player)).getPlayer());
        assertEquals(Uri.parse(server.url("/video.mp4").toString()), activity.player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(server.url("/page0").toString(), shadowOf(web).getLastLoadedUrl());
        assertEquals("Final", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dreamland).getVisibility());
        activity.findViewById(R.id.link).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(server.url("/link").toString()), opened.getData());

        HashMap<String, Object> row = new HashMap<>();
        row.put(StringDecoder.decode("PjE/"), "Chat");
        PlayerActivity.getFavoriteList(activity).add(row);
        ListView list = activity.findViewById(R.id.listView);
        View rowView = list.getAdapter().getView(0, null, list);
        assertEquals("Chat", ((TextView) rowView.findViewById(R.id.buttonText)).getText().toString());
        list.performItemClick(rowView, 0, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.live).getVisibility());

        // Leaving the screen pauses the player, coming back plays it again, and closing releases it
        ExoPlayer player = activity.player;
        controller.pause().stop();
        assertFalse(player.getPlayWhenReady());
        controller.restart().resume();
        assertTrue(player.getPlayWhenReady());
        controller.pause().stop().destroy();
        assertNull(activity.player);
    }

    @Test
    public void otherModeLoadsSecondPage() throws Exception {
        WebView web = start("other").get().findViewById(R.id.webview);
        Waiting.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(server.url("/page1").toString(), shadowOf(web).getLastLoadedUrl());
    }
}
