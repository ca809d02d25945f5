/*
 * Submits a phone-number login when the activity's agreement flag is set, and otherwise shows a
 * toast. The request body holds a fixed channel of "1", the phone and SMS code as typed, and a
 * device id; the LoginInfo response goes to PhoneLoginCallback.
 */
package app.login.flow;

import android.text.TextUtils;
import android.view.View;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.ui.login.LoginPhoneActivity;

import app.api.device.DeviceIdHelper;
import app.network.ServerApiFactory;
import app.util.AppConstants;
import common.util.CommonUtils;

import java.util.HashMap;

public final class PhoneLoginClickListener implements View.OnClickListener {
    public final LoginPhoneActivity activity;

    public PhoneLoginClickListener(LoginPhoneActivity loginPhoneActivity) {
        this.activity = loginPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.isAgreed()) {
            // No trimming or emptiness check is done here, so empty fields are sent as empty
            // strings.
            String phone = this.activity.getBinding().phoneValue.getText().toString();
            String smsCode = this.activity.getBinding().verifyValue.getText().toString();
            PhoneLoginCallback callback = new PhoneLoginCallback(this.activity);
            HashMap map = new HashMap();
            map.put("channel", "1");
            map.put("phoneNo", phone);
            map.put("smsCode", smsCode);
            // Use the stored id unless it is missing or all zeros, then fall back to the helpers
            if (!TextUtils.isEmpty(MyApplication.deviceId) && !MyApplication.deviceId.contains("00000000-0000-0000")) {
                map.put("deviceId", MyApplication.deviceId);
            } else if (!TextUtils.isEmpty(DeviceIdHelper.getDeviceId(MyApplication.getContext()))) {
                map.put("deviceId", DeviceIdHelper.getDeviceId(MyApplication.getContext()));
            } else {
                // This last fallback is used without any emptiness check.
                map.put("deviceId", AppConstants.getDeviceId(MyApplication.getContext()));
            }
            CommonUtils.request(ServerApiFactory.getApi().loginByPhone(CommonUtils.toRequestBody(map)), callback, LoginInfo.class);
        } else {
            CommonUtils.showToast(this.activity, "\u8bf7\u5148\u52fe\u9009\u5e76\u540c\u610f\u534f\u8bae");
        }
    }
}
