/*
 * A bean with getters only. A newly constructed instance returns null for both the token and the
 * user id.
 */
package com.welsaro.bfq.bean;

/**
 * A login answer: the token to send with requests and the user's id.
 */
public class LoginInfo {
    private String authorization;
    private String userId;

    public String getAuthorization() {
        return authorization;
    }

    public String getUserId() {
        return userId;
    }
}
