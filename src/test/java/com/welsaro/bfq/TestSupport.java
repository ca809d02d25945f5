package com.welsaro.bfq;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.network.ServerApiFactory;
import standin.server.AppServer;

/** Shared by the tests: the server stand-in, and running the main looper while it answers. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the server stand-in and points the app's client at it. */
    public static AppServer startServer() {
        AppServer server = new AppServer();
        server.start();
        System.setProperty("bfq.server.url", server.baseUrl());
        ServerApiFactory.reset();
        return server;
    }

    /** Runs the main looper for the given time while other threads (the server's answers) work. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void runUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            run(10);
        }
        fail("condition not reached");
    }
}
