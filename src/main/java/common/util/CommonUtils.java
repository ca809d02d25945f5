/*
 * Stateless static helpers shared across the app. The network methods build a JSON body with
 * toRequestBody where needed and enqueue the Retrofit call through request, which turns the
 * envelope's data into the class the caller asks for before calling its ResultCallback. The media
 * helpers write into MediaStore and use the scoped-storage columns only from Android 10. A single
 * Gson instance serves all JSON work.
 */
package common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.R;
import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.bean.OrderInofBean;
import com.welsaro.bfq.bean.UserInfo;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import app.api.device.DeviceIdHelper;
import app.net.callback.ResultCallback;
import app.network.ServerApiFactory;
import app.network.ServerCallback;
import app.util.AppConfigStore;
import app.util.AppConstants;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Shared helpers: toasts, JSON, images and media, the ad SDK start and the server requests.
 */
public final class CommonUtils {
    /**
     * A built Gson instance is thread-safe, so one shared instance serves every caller, the
     * network callbacks included.
     */
    private static final Gson GSON = new Gson();
    /**
     * Content type for every JSON request body; its charset makes OkHttp encode the string as
     * UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private CommonUtils() {
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /** Inserts the bitmap into the system album as a JPEG. */
    public static void saveBitmapToAlbum(Context context, Bitmap bitmap) throws IOException {
        ContentValues values = new ContentValues();
        // The name comes from the current time in milliseconds, e.g. 5000 gives "5000.jpg".
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android 10 (Q); on earlier versions MediaStore decides
        // where the image goes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // try-with-resources closes the stream even when compress throws; quality 100 is the
        // highest JPEG setting.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /** Values for a MediaStore.Video insert of the file; pending (IS_PENDING=1) from Android 10. */
    public static ContentValues createVideoValues(Context context, File file, long time) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, time);
        // DATE_TAKEN is in milliseconds while DATE_ADDED and DATE_MODIFIED are in seconds, hence
        // the division: time 5000 gives 5.
        values.put(MediaStore.Video.Media.DATE_ADDED, time / 1000);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.Video.Media.SIZE, file.length());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
            // While IS_PENDING is 1 the item is hidden from other apps; the caller writes the file
            // and then sets it to 0.
            values.put(MediaStore.Video.Media.IS_PENDING, 1);
        }
        return values;
    }

    public static RequestBody toRequestBody(Map<String, ?> map) {
        // The whole map becomes one JSON object, e.g. a map holding "code" gives {"code":"..."}.
        return RequestBody.create(JSON, GSON.toJson(map));
    }

    /**
     * Runs the call and delivers the envelope's data parsed as cls (String.class: the data as a
     * String) on the main thread.
     */
    public static void request(Call<ResponseBody> call, ResultCallback cb, Class<?> cls) {
        call.enqueue(new ServerCallback(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // Null data is passed on as null; for String.class, non-null data is passed as its
                // toString without parsing.
                if (data == null || cls == String.class) {
                    cb.onSuccess(data == null ? null : data.toString());
                    return;
                }
                Object result;
                try {
                    // Parsing goes through toString, so the data has to print as JSON; with cls
                    // UserInfo.class the caller receives a UserInfo.
                    result = GSON.fromJson(data.toString(), cls);
                } catch (JsonSyntaxException e) {
                    // A parse failure is reported as error code "-1" with Gson's message and no
                    // data, so callers get onError rather than a thrown exception.
                    cb.onError("-1", e.getMessage(), null);
                    return;
                }
                cb.onSuccess(result);
            }

            @Override
            public void onError(String code, String msg, String data) {
                // Server and transport errors pass through unchanged.
                cb.onError(code, msg, data);
            }
        }));
    }

    /** Loads the current user's info; onSuccess gets a UserInfo. */
    public static void fetchUserInfo(Context context, ResultCallback cb) {
        request(ServerApiFactory.getApi().getUserInfo(), cb, UserInfo.class);
    }

    /** Visitor login with this device's id; onSuccess gets the LoginInfo as a JSON String. */
    public static void requestLoginInfo(ResultCallback cb) {
        Context context = MyApplication.getContext();
        String deviceId = MyApplication.deviceId;
        // An empty cached id, or one containing the pattern checked here, is replaced by
        // DeviceIdHelper's id; AppConstants is the last fallback when that is empty too.
        if (TextUtils.isEmpty(deviceId) || deviceId.contains("00000000-0000-0000")) {
            deviceId = DeviceIdHelper.getDeviceId(context);
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AppConstants.getDeviceId(context);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        // String.class keeps the LoginInfo JSON unparsed for the caller.
        request(ServerApiFactory.getApi().visitorLogin(toRequestBody(map)), cb, String.class);
    }

    /** WeChat login with the auth code; onSuccess gets a LoginInfo. */
    public static void loginByWxCode(String code, ResultCallback cb) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        request(ServerApiFactory.getApi().loginByWx(toRequestBody(map)), cb, LoginInfo.class);
    }

    public static void cancelAccount(ResultCallback cb) {
        request(ServerApiFactory.getApi().cancelAccount(), cb, String.class);
    }

    /** Creates an order for the current user; onSuccess gets an OrderInofBean.OrderInfoBean. */
    public static void createOrder(int cheapStatus, int payType, int type, String firstSignPay, ResultCallback cb) {
        Map<String, Object> map = new HashMap<>();
        map.put("cheapStatus", cheapStatus);
        map.put("payType", payType);
        // The user id is read from MyApplication when the order is built, so the id current at
        // call time is sent.
        map.put("userId", MyApplication.getUserId());
        map.put("type", type);
        map.put("firstSignPay", firstSignPay);
        request(ServerApiFactory.getApi().createOrderCall(toRequestBody(map)), cb, OrderInofBean.OrderInfoBean.class);
    }

    public static void initAdSdk(Context context) {
        // The app id is read from the stored ad config on each call, and the SDK gets the app's
        // display name from resources.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AppConfigStore.getAdConfig(context).getAppId())
                .appName(context.getString(R.string.app_name))
                .build());
    }
}
