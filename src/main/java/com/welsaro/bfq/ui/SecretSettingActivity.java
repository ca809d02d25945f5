/*
 * Menu screen that only wires listeners. Each row gets a listener built with this activity, and
 * those listeners handle what the row opens. The back icon uses its own SecretFinishClickListener.
 * No state is kept here, so all behavior lives in those listeners.
 */
package com.welsaro.bfq.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.welsaro.bfq.R;

import app.listener.InfoListClickListener;
import app.listener.PermissionClickListener;
import app.listener.SecretFinishClickListener;
import app.listener.SdkListClickListener;

/**
 * 隐私设置：权限设置、个人信息收集清单、SDK共享清单。
 */
public class SecretSettingActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_setting);
        findViewById(R.id.iv_back).setOnClickListener(new SecretFinishClickListener(this));
        findViewById(R.id.rl_permission).setOnClickListener(new PermissionClickListener(this));
        findViewById(R.id.rl_info_list).setOnClickListener(new InfoListClickListener(this));
        findViewById(R.id.rl_sdk_list).setOnClickListener(new SdkListClickListener(this));
    }
}
