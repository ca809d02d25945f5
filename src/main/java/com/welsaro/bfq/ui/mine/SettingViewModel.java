/*
 * View model for the settings screen with no state of its own; the constructor only calls
 * BaseViewModel.
 */
package com.welsaro.bfq.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * 设置页面
 */
public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(@NonNull Application application) {
        super(application);
    }
}
