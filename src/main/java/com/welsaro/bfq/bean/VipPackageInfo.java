/*
 * A getter-only bean for one package on sale, with two prices as doubles and its display texts. A
 * new instance has type 0, which matches none of the three package types.
 */
package com.welsaro.bfq.bean;

/**
 * A VIP package offered for sale (type 4, 3 or 1) with its prices and texts.
 */
public class VipPackageInfo {
    private int type;
    private double originalPrice;
    private double todayPrice;
    private String memDesc;
    private String firstSignPay;
    private String copyDescription;

    public int getType() {
        return type;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getTodayPrice() {
        return todayPrice;
    }

    public String getMemDesc() {
        return memDesc;
    }

    public String getFirstSignPay() {
        return firstSignPay;
    }

    public String getCopyDescription() {
        return copyDescription;
    }
}
