/*
 * ServerCallback makes one of these two calls per response on the main thread, and passes null as
 * the data of an error.
 */
package app.net.callback;

/**
 * Receives the outcome of a server request: the unwrapped data, or the error code and message.
 */
public interface ResultCallback {
    void onSuccess(Object data);

    void onError(String code, String msg, String data);
}
