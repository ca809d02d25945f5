// Stand-in for Umeng U-Verify one-key login (com.umeng.umverify, not served by any registry): its custom-view click callback.
package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Click on a view the app added to the authorisation page.
 */
public interface UMCustomInterface {
    void onClick(Context context);
}
