/*
 * Receives WeChat pay results: the SDK is given the intent in onCreate and calls back onResp,
 * which forwards every errCode, failures included, over EventBus.
 */
package com.welsaro.bfq.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.EB_PayResult;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this activity with the pay result; it posts the result code as EB_PayResult
 * (0 = paid) to the VIP screens and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new EB_PayResult(resp.errCode));
        // finish is called here rather than in onCreate, so the screen stays open until a response
        // arrives.
        finish();
    }
}
