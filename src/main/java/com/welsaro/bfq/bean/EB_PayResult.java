/*
 * An event object whose code field holds the payment result.
 */
package com.welsaro.bfq.bean;

/**
 * Event: the WeChat payment ended with this error code (0 = paid).
 */
public class EB_PayResult {
    public int code;

    public EB_PayResult(int code) {
        this.code = code;
    }
}
