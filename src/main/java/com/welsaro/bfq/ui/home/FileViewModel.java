/*
 * View model for FileActivity; adds nothing to BaseViewModel beyond the constructor.
 */
package com.welsaro.bfq.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class FileViewModel extends BaseViewModel {
    public FileViewModel(@NonNull Application application) {
        super(application);
    }
}
