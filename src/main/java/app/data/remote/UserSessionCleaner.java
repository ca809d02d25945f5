/*
 * clear only resets ServerApiFactory, so the next getApi call builds a new Retrofit client.
 */
package app.data.remote;

import app.network.ServerApiFactory;

/**
 * Drops the server API client's session.
 */
public final class UserSessionCleaner {
    private UserSessionCleaner() {
    }

    public static void clear() {
        ServerApiFactory.reset();
    }
}
