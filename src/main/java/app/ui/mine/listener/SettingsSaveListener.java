/*
 * Save button of the settings panel on AboutUsActivity. It writes five radio choices into the
 * given MyAppServerConfigInfo as "0" or "1" strings, stores it with
 * AppConfigStore.saveServerConfig, shows a toast and closes the screen.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.bean.MyAppServerConfigInfo;
import com.welsaro.bfq.ui.mine.AboutUsActivity;

import common.util.CommonUtils;
import app.util.AppConfigStore;

public final class SettingsSaveListener implements View.OnClickListener {
    public final AboutUsActivity activity;
    /**
     * This config is changed in place, so the object the caller passed in holds the new values
     * even before it is saved.
     */
    public final MyAppServerConfigInfo config;

    public SettingsSaveListener(AboutUsActivity aboutUsActivity, MyAppServerConfigInfo myAppServerConfigInfo) {
        this.activity = aboutUsActivity;
        this.config = myAppServerConfigInfo;
    }

    @Override
    public final void onClick(View view) {
        AboutUsActivity aboutUsActivity = this.activity;
        MyAppServerConfigInfo myAppServerConfigInfo = this.config;
        // Some groups test their Off button and others their On button, so the fallback differs
        // when the tested button is unchecked. With rbSignMemOff unchecked, signMemStatus becomes
        // "1". With rbValueOn unchecked, value becomes "0".
        if (aboutUsActivity.binding.rbSignMemOff.isChecked()) {
            myAppServerConfigInfo.setSignMemStatus("0");
        } else {
            myAppServerConfigInfo.setSignMemStatus("1");
        }
        if (aboutUsActivity.binding.rbValueOn.isChecked()) {
            myAppServerConfigInfo.setValue("1");
        } else {
            myAppServerConfigInfo.setValue("0");
        }
        if (aboutUsActivity.binding.rbProvinceOn.isChecked()) {
            myAppServerConfigInfo.setProvinceStatus("1");
        } else {
            myAppServerConfigInfo.setProvinceStatus("0");
        }
        if (aboutUsActivity.binding.rbInsertScreenOff.isChecked()) {
            myAppServerConfigInfo.setInsertScreenAd("0");
        } else {
            myAppServerConfigInfo.setInsertScreenAd("1");
        }
        if (aboutUsActivity.binding.rbInfoStreamOff.isChecked()) {
            myAppServerConfigInfo.setInfoStreamAd("0");
        } else {
            myAppServerConfigInfo.setInfoStreamAd("1");
        }
        // Saving happens before finish, so the stored config is already updated when the previous
        // screen resumes.
        AppConfigStore.saveServerConfig(aboutUsActivity, myAppServerConfigInfo);
        CommonUtils.showToast(aboutUsActivity, "\u66f4\u6539\u6210\u529f");
        aboutUsActivity.finish();
    }
}
