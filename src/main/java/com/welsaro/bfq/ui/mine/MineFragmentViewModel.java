/*
 * View model for the "mine" screen with no state; it only hands the Application to BaseViewModel.
 */
package com.welsaro.bfq.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * 我的页面
 */
public class MineFragmentViewModel extends BaseViewModel {
    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }


}
