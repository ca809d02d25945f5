/*
 * Sets up process-wide state when the application starts and keeps it in companion fields that the
 * rest of the app reads through static getters. onCreate must run before getContext(), because the
 * lateinit instance is only set there. A lifecycle watcher counts started activities. That count
 * backs isAppInForeground() and decides when a return from the background opens the splash ad
 * screen.
 */
package com.welsaro.bfq

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.network.ServerApiFactory
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsaro.bfq.bean.UserInfo
import com.welsaro.bfq.ui.SplashActivity
import com.welsaro.bfq.ui.SplashAdActivity

/**
 * The application: app-wide state (user, WeChat API, device id) and the splash ad shown when the
 * app comes back to the foreground. Kotlin, because a Java static getUserId() cannot hide
 * ContextWrapper's getUserId() of the android-all jar.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // A fresh process state (tests create several applications in one JVM). "Companion."
        // because Context's own userId/deviceId properties would be found first.
        Companion.userInfo = UserInfo()
        Companion.userId = null
        Companion.deviceId = null
        Companion.startedActivities = 0
        Companion.wentToBackground = false
        ServerApiFactory.reset()
        Utils.init(this)
        val wxAppId = getString(R.string.wx_app_id)
        // The WeChat API is created with signature checking on, then registered under the same app
        // id read from resources.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        wxApi!!.registerApp(wxAppId)
        registerActivityLifecycleCallbacks(ForegroundWatcher)
    }

    /** Counts started activities; on a return from the background it shows the splash ad. */
    private object ForegroundWatcher : ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            // Example: the user leaves, the count drops from 1 to 0 and wentToBackground is set.
            // On return, the first onActivityStarted sees 0 and opens SplashAdActivity as a new
            // task. Splash screens are excluded so that they do not open another splash ad.
            if (startedActivities == 0 && wentToBackground
                && activity !is SplashActivity && activity !is SplashAdActivity
            ) {
                val intent = Intent(activity, SplashAdActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
            // The count rises only after the check, so the check sees the state from before this
            // activity counted.
            startedActivities++
        }

        override fun onActivityStopped(activity: Activity) {
            // A stop caused by a configuration change such as rotation does not count as going to
            // the background, because the activity starts again at once.
            startedActivities--
            if (startedActivities == 0 && !activity.isChangingConfigurations) {
                wentToBackground = true
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private lateinit var instance: MyApplication
        private var userInfo = UserInfo()
        private var userId: String? = null
        private var startedActivities = 0
        private var wentToBackground = false

        @JvmField
        var wxApi: IWXAPI? = null

        @JvmField
        var deviceId: String? = null

        @JvmStatic
        fun getContext(): Context = instance

        /** The current user; a visitor until the user info is loaded. */
        @JvmStatic
        fun getUserInfo(): UserInfo = userInfo

        @JvmStatic
        fun setUserInfo(info: UserInfo?) {
            // A null argument resets the user to a visitor, so getUserInfo() never returns null.
            userInfo = info ?: UserInfo()
        }

        /** The logged-in user's id ("" when none). */
        @JvmStatic
        fun getUserId(): String = userId ?: userInfo.userId ?: ""

        /**
         * An id set here wins over the one inside the user info. With userId null and a user info
         * id of "42", getUserId() returns "42", and with neither it returns "". Setting null falls
         * back to the user info.
         */
        @JvmStatic
        fun setUserId(id: String?) {
            userId = id
        }

        /** Whether one of the app's activities is started (visible). */
        @JvmStatic
        fun isAppInForeground(): Boolean = startedActivities > 0
    }
}
