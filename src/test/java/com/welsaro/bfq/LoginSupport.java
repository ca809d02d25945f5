package com.welsaro.bfq;

import static org.junit.Assert.fail;

import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.bean.UserInfo;

import java.util.HashMap;
import java.util.Map;

import app.net.callback.ResultCallback;
import app.network.ServerApiFactory;
import app.util.AppConfigStore;
import common.util.CommonUtils;

/** Test setup for the login area: a signed-in user on the server stand-in (a test's starting state). */
public final class LoginSupport {
    private LoginSupport() {
    }

    /** Signs in as the phone's user (with the token the U-Verify stand-in gives) and loads the user. */
    public static UserInfo signIn(String phone) {
        Map<String, Object> body = new HashMap<>();
        body.put("phoneCode", "um-" + phone);
        LoginInfo info = (LoginInfo) await(ServerApiFactory.getApi().loginByToken(CommonUtils.toRequestBody(body)), LoginInfo.class);
        AppConfigStore.saveAuthorization(MyApplication.getContext(), info.getAuthorization());
        MyApplication.setUserId(info.getUserId());
        return reload();
    }

    /** Loads the current user from the server again (after a test hook changed it). */
    public static UserInfo reload() {
        MyApplication.setUserInfo((UserInfo) await(ServerApiFactory.getApi().getUserInfo(), UserInfo.class));
        return MyApplication.getUserInfo();
    }

    private static Object await(retrofit2.Call<okhttp3.ResponseBody> call, Class<?> cls) {
        Object[] result = new Object[1];
        CommonUtils.request(call, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
            }

            @Override
            public void onError(String code, String msg, String data) {
                fail(code + " " + msg);
            }
        }, cls);
        TestSupport.runUntil(() -> result[0] != null);
        return result[0];
    }
}
