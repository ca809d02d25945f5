/*
 * Static information screen: it shows the permission settings layout and closes through
 * FinishClickListener on the back icon, and neither requests nor changes permissions itself.
 */
package com.welsaro.bfq.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.welsaro.bfq.R;

import app.listener.FinishClickListener;

/**
 * 权限设置：列出应用使用的权限（存储、所有文件访问）及其用途。
 */
public class PermissionSettingActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_setting);
        findViewById(R.id.iv_back).setOnClickListener(new FinishClickListener(this));
    }
}
