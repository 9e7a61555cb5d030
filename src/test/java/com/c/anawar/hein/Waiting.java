package com.c.anawar.hein;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;

/** Shared by the screen tests: the content server on this machine, and pumping the main looper. */
final class Waiting {
    private Waiting() {
    }

    /** Starts a server answering with the dispatcher and points server.url (blank request addresses) at it. */
    static MockWebServer serve(Dispatcher dispatcher) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(dispatcher);
        server.start();
        System.setProperty("server.url", server.url("/").toString());
        return server;
    }

    /** Runs the main looper in 100 ms steps, letting real threads (network) run too, until the condition holds (100 steps at most). */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
