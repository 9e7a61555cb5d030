/*
 * Launches YtplayerActivity with a video id extra, then checks the URL its WebView loaded and the
 * web and chrome clients it installed.
 */
package com.c.anawar.hein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.playlist.FullscreenChromeClient;
import app.playlist.PlayerWebViewClient;
import app.playlist.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class YtplayerActivityTest {
    @Test
    public void loadsPlayerPageForVideoIdWithItsClients() {
        // The id "a b" contains a space, so the assertion below shows whether it was URL-encoded
        // to %20.
        Intent intent = new Intent().putExtra(StringDecoder.decode(""), "a b");
        WebView web = Robolectric.buildActivity(YtplayerActivity.class, intent).setup().get().findViewById(R.id.webview);
        // The page address around the id is blank in this copy: what is left is the encoded id
        assertEquals("a%20b", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient() instanceof PlayerWebViewClient);
        // The cast throws ClassCastException rather than failing an assertion if the chrome client
        // is some other type.
        FullscreenChromeClient chrome = (FullscreenChromeClient) shadowOf(web).getWebChromeClient();
        assertNotNull(chrome.getDefaultVideoPoster());
    }
}
