/*
 * Sends a one-key login request built from a token held for OneKeyLoginHelper. The response is
 * parsed as LoginInfo and delivered to a TokenLoginCallback bound to that helper.
 */
package app.login.flow;

import android.text.TextUtils;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.LoginInfo;

import app.api.device.DeviceIdHelper;
import app.network.ServerApiFactory;
import app.util.AppConstants;
import common.util.CommonUtils;

import java.util.HashMap;

public final class TokenLoginRunnable implements Runnable {
    public final String token;
    public final OneKeyLoginHelper owner;

    public TokenLoginRunnable(String str, OneKeyLoginHelper oneKeyLoginHelper) {
        this.token = str;
        this.owner = oneKeyLoginHelper;
    }

    @Override
    public final void run() {
        TokenLoginCallback callback = new TokenLoginCallback(this.owner);
        HashMap map = new HashMap();
        // The body fields mirror the phone login request: channel "1" and the same device-id
        // fallback, with the token in place of the phone and SMS code.
        map.put("channel", "1");
        // Use the stored id unless it is missing or all zeros, then fall back to the helpers
        if (!TextUtils.isEmpty(MyApplication.deviceId) && !MyApplication.deviceId.contains("00000000-0000-0000")) {
            map.put("deviceId", MyApplication.deviceId);
        } else if (!TextUtils.isEmpty(DeviceIdHelper.getDeviceId(MyApplication.getContext()))) {
            map.put("deviceId", DeviceIdHelper.getDeviceId(MyApplication.getContext()));
        } else {
            map.put("deviceId", AppConstants.getDeviceId(MyApplication.getContext()));
        }
        // The token is sent under the key phoneCode, and a null token goes into the map as it is.
        map.put("phoneCode", this.token);
        CommonUtils.request(ServerApiFactory.getApi().loginByToken(CommonUtils.toRequestBody(map)), callback, LoginInfo.class);
    }
}
