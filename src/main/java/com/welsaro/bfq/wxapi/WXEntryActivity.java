/*
 * Entry point that the WeChat SDK opens with a result intent; handleIntent passes the intent to
 * this activity's onReq or onResp. Only login authorizations are forwarded, over EventBus.
 */
package com.welsaro.bfq.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.EB_WxLoginCode;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat callback screen. A successful login authorization is posted as EB_WxLoginCode for the
 * login screens; the screen then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.wxApi.handleIntent(getIntent(), this);
        // The activity finishes in onCreate whatever the result, unlike the pay entry screen,
        // which waits for onResp.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types, and cancelled or failed logins (errCode not ERR_OK), are dropped
        // without posting any event.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EB_WxLoginCode(((SendAuth.Resp) resp).code));
        }
    }
}
