/*
 * A getter-only bean holding the user's profile and membership flags.
 */
package com.welsaro.bfq.bean;

/**
 * The user as the server describes it; a new instance is a visitor.
 */
public class UserInfo {
    /**
     * MyApplication.getUserId() falls back to this value when no id was set directly.
     */
    private String userId;
    private String nikeName;
    private String iconPath;
    private String phoneNo;
    /**
     * Starts true while every other flag starts false and signStatus starts at 0. So the default
     * instance MyApplication uses, or the one set after setUserInfo(null), reads as a visitor with
     * no membership.
     */
    private boolean visitor = true;
    private boolean testUser;
    private boolean phoneUser;
    private boolean realVip;
    private boolean renewalVip;
    private String firstInterest;
    private int signStatus;

    public String getUserId() {
        return userId;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public boolean isTestUser() {
        return testUser;
    }

    public boolean isPhoneUser() {
        return phoneUser;
    }

    public boolean isRealVip() {
        return realVip;
    }

    public boolean isRenewalVip() {
        return renewalVip;
    }

    public String getFirstInterest() {
        return firstInterest;
    }

    public int getSignStatus() {
        return signStatus;
    }
}
