// Stand-in for Umeng U-Verify one-key login (com.umeng.umverify, not served by any registry): its token result listener.
package com.umeng.umverify.listener;

/**
 * Receives the token result as a JSON string (see UMTokenRet).
 */
public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
