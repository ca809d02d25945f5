// Stand-in for Umeng U-Verify one-key login (com.umeng.umverify, not served by any registry): its token result model.
package com.umeng.umverify.model;

import com.google.gson.Gson;

/**
 * A token result parsed from the JSON the listener receives: code, msg and token.
 */
public class UMTokenRet {

    private String code;
    private String msg;
    private String token;

    /** Throws on text that is not a JSON object. */
    public static UMTokenRet fromJson(String json) {
        return new Gson().fromJson(json, UMTokenRet.class);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
