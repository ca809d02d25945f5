/*
 * A mutable bean for one media item. The choose flag starts false and records whether the item is
 * picked, so isChoose() separates the selected items from the rest.
 */
package com.welsaro.bfq.bean;

/**
 * A picture or video of the device's media store, offered for import.
 */
public class MediaDetailsInfo {
    private String imgUrl;
    private boolean choose;
    private String name;
    private int mediaType;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
