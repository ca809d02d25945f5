/*
 * clear writes null into both user fields that MyApplication keeps, info first and then id. It
 * does not touch the stored authorization.
 */
package app.data.local;

import com.welsaro.bfq.MyApplication;

/**
 * Drops the stored user (info and id), leaving a visitor.
 */
public final class LocalDataCleaner {
    private LocalDataCleaner() {
    }

    public static void clear() {
        MyApplication.setUserInfo(null);
        MyApplication.setUserId(null);
    }
}
