/*
 * Holds the VIP screen's selected payment type and a cheap status as LiveData, both starting at 0.
 */
package com.welsaro.bfq.ui

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.svkj.basemvvm.base.BaseViewModel

class VipViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val mutableSelectedType: MutableLiveData<Int> = MutableLiveData<Int>(0)
    @JvmField
    val selectedType: LiveData<Int> = this.mutableSelectedType
    @JvmField
    val mutableCheapStatus: MutableLiveData<Int> = MutableLiveData<Int>(0)
}
