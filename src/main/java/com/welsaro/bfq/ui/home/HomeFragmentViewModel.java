/*
 * View model for the home screen with no state or logic; it only passes the Application to
 * BaseViewModel.
 */
package com.welsaro.bfq.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * 首页
 */
public class HomeFragmentViewModel extends BaseViewModel {
    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
