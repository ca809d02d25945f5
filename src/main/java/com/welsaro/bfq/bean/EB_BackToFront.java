/*
 * An event object carrying a launcher type number, which is fixed at construction.
 */
package com.welsaro.bfq.bean;

/**
 * Event: the splash screens are done and the main screen comes to the front.
 */
public class EB_BackToFront {
    public final int launcherType;

    public EB_BackToFront(int launcherType) {
        this.launcherType = launcherType;
    }
}
