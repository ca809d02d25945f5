// Stand-in for the in-house svkj tracking library lib_trackx (not served by any registry): its ad channel enum.
package com.svkj.lib_trackx;

/**
 * Store channel the tracking config is fetched for.
 */
public enum AdChannel {
    HUAWEI
}
