/*
 * An event object carrying one flag about reloading user info, which is fixed at construction.
 */
package com.welsaro.bfq.bean;

/**
 * Event: the user info changed (e.g. after a payment) and should be reloaded.
 */
public class EB_UpdateUserInfo {
    public final boolean update;

    public EB_UpdateUserInfo(boolean update) {
        this.update = update;
    }
}
