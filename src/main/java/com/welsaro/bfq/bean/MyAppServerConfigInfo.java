/*
 * Keeps the server's switches as ints while its setters take text and parse it. A new instance has
 * every switch at 0, which is what AppConfigStore hands out when no config is stored.
 */
package com.welsaro.bfq.bean;

/**
 * The app's switches from the server and the ad SDK (numbers; the setters take them as text).
 */
public class MyAppServerConfigInfo {
    private int value;
    private int splashStatus;
    private int infoStreamAd;
    private int openScreenAd;
    private int insertScreenAd;
    private int videoAd;
    private int signMemStatus;
    private int provinceStatus;

    public int getValue() {
        return value;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, for an empty string and for text
     * such as "1.0" or " 1". Every setter below parses in the same way.
     */
    public void setValue(String value) {
        this.value = Integer.parseInt(value);
    }

    public int getSplashStatus() {
        return splashStatus;
    }

    public void setSplashStatus(String splashStatus) {
        this.splashStatus = Integer.parseInt(splashStatus);
    }

    public int getInfoStreamAd() {
        return infoStreamAd;
    }

    public void setInfoStreamAd(String infoStreamAd) {
        this.infoStreamAd = Integer.parseInt(infoStreamAd);
    }

    public int getOpenScreenAd() {
        return openScreenAd;
    }

    public void setOpenScreenAd(String openScreenAd) {
        this.openScreenAd = Integer.parseInt(openScreenAd);
    }

    public int getInsertScreenAd() {
        return insertScreenAd;
    }

    public void setInsertScreenAd(String insertScreenAd) {
        this.insertScreenAd = Integer.parseInt(insertScreenAd);
    }

    public int getVideoAd() {
        return videoAd;
    }

    public void setVideoAd(String videoAd) {
        this.videoAd = Integer.parseInt(videoAd);
    }

    public int getSignMemStatus() {
        return signMemStatus;
    }

    public void setSignMemStatus(String signMemStatus) {
        this.signMemStatus = Integer.parseInt(signMemStatus);
    }

    public int getProvinceStatus() {
        return provinceStatus;
    }

    public void setProvinceStatus(String provinceStatus) {
        this.provinceStatus = Integer.parseInt(provinceStatus);
    }

    /** The open-screen (splash) ad may show. */
    public boolean canShowScreenAD() {
        // Only the exact value 1 allows the splash ad. A value of 0, 2 or any other number gives
        // false.
        return openScreenAd == 1;
    }

    /** The in-app (insert-screen) ad may show. */
    public boolean canShowInnerAD() {
        return insertScreenAd == 0;
    }
}
