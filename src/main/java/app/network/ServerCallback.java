/*
 * Retrofit callback that turns each answer into exactly one ResultCallback call, posted to the
 * main looper. HTTP failures, a missing body, a code other than 200, unreadable JSON and network
 * errors all become onError. The error code is the HTTP status, the envelope code or -1. A
 * successful envelope passes on its data as null, a JSONObject, a JSONArray or a string.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.net.callback.ResultCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps the server envelope {code, msg, data} and hands data (JSONArray, JSONObject or String)
 * or the error to a ResultCallback on the main thread.
 */
public class ServerCallback implements Callback<ResponseBody> {
    private final ResultCallback callback;

    public ServerCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            postError(String.valueOf(response.code()), response.message());
            return;
        }
        try {
            JSONObject envelope = new JSONObject(body.string());
            // A missing code, or one that cannot be read as a number, defaults to -1 and so fails
            // the 200 check.
            int code = envelope.optInt("code", -1);
            if (code != 200) {
                postError(String.valueOf(code), envelope.optString("msg"));
                return;
            }
            Object data = envelope.opt("data");
            if (data == JSONObject.NULL) {
                data = null;
            } else if (data != null && !(data instanceof JSONObject) && !(data instanceof JSONArray)) {
                // Numbers and booleans become text, so a data value of 5 reaches onSuccess as "5".
                // JSON null was already turned into null above.
                data = data.toString();
            }
            final Object result = data;
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
        } catch (IOException | JSONException e) {
            postError("-1", e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        postError("-1", t.getMessage());
    }

    private void postError(String code, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(code, msg, null));
    }
}
