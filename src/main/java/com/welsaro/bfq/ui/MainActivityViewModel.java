/*
 * Holds MainActivity's selected tab in LiveData that starts at 0, so home shows before any click;
 * the tab actions receive this view model.
 */
package com.welsaro.bfq.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * 主页面：selectedTab 是选中的底部标签，0 为首页，1 为我的。
 */
public class MainActivityViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>(0);

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
