/*
 * A plain bean of string ids for the ad SDK, and every field starts null. AppConfigStore keeps it
 * as JSON and hands out a new all-null instance when none is stored.
 */
package com.welsaro.bfq.bean;

/**
 * The ad SDK's app id and ad unit ids.
 */
public class ADConfigInfo {
    private String appId;
    private String screenId;
    private String insertId;
    private String infoStreamId;
    private String encourageId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public String getInfoStreamId() {
        return infoStreamId;
    }

    public void setInfoStreamId(String infoStreamId) {
        this.infoStreamId = infoStreamId;
    }

    public void setEncourageId(String encourageId) {
        this.encourageId = encourageId;
    }
}
