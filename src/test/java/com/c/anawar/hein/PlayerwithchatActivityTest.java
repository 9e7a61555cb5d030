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
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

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
public class PlayerwithchatActivityTest {
    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private ActivityController<PlayerwithchatActivity> controller;

    /** The address and the mode are both read under the blank key. */
    private PlayerwithchatActivity start(String addressAndMode, String body) throws Exception {
        server = Waiting.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                return new MockResponse().setBody(body.replace("SERVER/", server.url("/").toString()));
            }
        });
        Intent intent = new Intent().putExtra(StringDecoder.decode(""), addressAndMode);
        controller = Robolectric.buildActivity(PlayerwithchatActivity.class, intent).setup();
        return controller.get();
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(getMainLooper()).idle();
        server.shutdown();
    }

    @Test
    public void fillsBannerChatAndTitleThenBackOpensPlayer() throws Exception {
        // Every blank address gets this list: banner image and link, chat pages (the blank mode reads entry 1), title
        String chat = StringDecoder.decode("NjwnWVQ8Oi0=");
        PlayerwithchatActivity activity = start("", "[{\"" + StringDecoder.decode("NDA1") + "\":\"SERVER/banner.png\",\""
                + StringDecoder.decode("ICYqQVE7Pw==") + "\":\"SERVER/link\",\"" + chat + "\":\"SERVER/chat0\",\""
                + StringDecoder.decode("Iz0jWg==") + "\":\"Live now\"},{\"" + chat + "\":\"SERVER/chat1\"}]");
        WebView web = activity.findViewById(R.id.webview);
        TextView title = activity.findViewById(R.id.titleHeading);
        Waiting.until(() -> shadowOf(web).getLastLoadedUrl() != null && title.length() > 0 && paths.contains("/banner.png"));

        assertSame(activity.player, ((StyledPlayerView) activity.findViewById(R.id.player)).getPlayer());
        assertEquals(server.url("/chat1").toString(), shadowOf(web).getLastLoadedUrl());
        assertEquals("Live now", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dreamland).getVisibility());
        activity.findViewById(R.id.link).performClick();
        assertEquals(Uri.parse(server.url("/link").toString()), shadowOf(activity).getNextStartedActivity().getData());
        activity.findViewById(R.id.view).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.balance).getVisibility());

        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra(StringDecoder.decode("")));
    }

    @Test
    public void leavingPausesThePlayerComingBackPlaysItAndClosingReleasesIt() throws Exception {
        PlayerwithchatActivity activity = start("", "[]");
        ExoPlayer player = activity.player;
        controller.pause().stop();
        assertFalse(player.getPlayWhenReady());
        controller.restart().resume();
        assertTrue(player.getPlayWhenReady());
        controller.pause().stop().destroy();
        assertNull(activity.player);
    }

    @Test
    public void badAnswerLoadsFallbackChat() throws Exception {
        WebView web = start(StringDecoder.decode("NDonWlkn"), "not a list").findViewById(R.id.webview);
        Waiting.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(StringDecoder.decode("PSAyXUtve2laTyJ6MlpRITcuA0wjezZCSDohMgJZOzUxTEo9MS9DWz01MgJbPTUyEkg6JClYTGg="),
                shadowOf(web).getLastLoadedUrl());
    }
}
