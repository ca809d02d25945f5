/*
 * Settings screen that attaches the logout and account-cancellation buttons to their listener
 * objects. It also offers a static logoutUser routine that drops the current session state and
 * then asks for login info again through an AuthCallback bound to this activity. The screen hides
 * its title bar, uses layout activity_setting and title mode 6, and obtains its SettingViewModel
 * through provideViewModel.
 */
package com.welsaro.bfq.ui.mine

import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.R
import com.welsaro.bfq.databinding.ActivitySettingBinding
import com.svkj.basemvvm.base.MvvmActivity
import app.data.local.LocalDataCleaner
import app.network.ServerApiFactory
import app.ui.mine.listener.AccountCancelClickListener
import app.ui.mine.listener.AuthCallback
import app.ui.mine.listener.SettingLogoutClickListener
import app.util.AppConfigStore
import common.util.CommonUtils

class SettingActivity : MvvmActivity<ActivitySettingBinding, SettingViewModel>() {

    companion object {
        /**
         * 用户注销
         *
         * @param activity
         * @param isCancellation 是否注销
         */
        @JvmStatic
        fun logoutUser(activity: SettingActivity, isCancellation: Boolean) {
            // The order matters: the API factory is reset, local data is cleared and the stored
            // authorization is set to null before requestLoginInfo runs, so the new request starts
            // after the old session state is gone. isCancellation is never read here.
            ServerApiFactory.reset()

            LocalDataCleaner.clear()

            AppConfigStore.saveAuthorization(activity, null)

            val authCallback = AuthCallback(activity)
            // One path serves both logout and account cancellation.
            CommonUtils.requestLoginInfo(authCallback)
        }

        const val DEFAULT_FLAG = 0
    }

    override fun isTitleBarVisible(): Boolean {
        return false
    }

    /**
     * 初始化 Layout 视图
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * 初始化沉浸式状态栏
     */
    override fun initImmersion() {}

    /**
     * 初始化数据
     */
    override fun initData() {
        // initData reads the user info, then wires the buttons through initListeners.
        MyApplication.getUserInfo()
        initListeners()
    }

    /**
     * 初始化点击事件
     */
    override fun initListeners() {
        // Each button gets its own listener instance holding this activity.
        binding.logoutButton.setOnClickListener(SettingLogoutClickListener(this@SettingActivity))
        binding.accountCancelButton.setOnClickListener(AccountCancelClickListener(this@SettingActivity))
    }

    /**
     * 指定TitleMode
     */
    override fun getTitleMode(): Int {
        return 6
    }

    /**
     * 提供 ViewModel 的实现类
     */
    override fun createViewModel(): SettingViewModel {
        return provideViewModel(SettingViewModel::class.java)
    }

}
