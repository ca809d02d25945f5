/*
 * An event object carrying the WeChat login code in a mutable field.
 */
package com.welsaro.bfq.bean;

/**
 * Event: WeChat authorised the login and gave this code.
 */
public class EB_WxLoginCode {
    public String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}
