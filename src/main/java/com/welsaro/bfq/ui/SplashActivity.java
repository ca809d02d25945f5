/*
 * Runs the launch screen: a progress bar that steps every 30 ms drives up to maxCount rounds of a
 * full-screen CSJ splash ad, then hands off to the next screen. progressRunnable, loadSplashAd and
 * goMain share the flags hasLoaded, isShowAd, maxCount, retryCount and hasGoneMain. The runnable
 * starts a load once the stored server config allows screen ads and the SDK is ready, and a shown
 * ad stops the loop. Closes, render failures and exhausted retries all go through goMain, which
 * spends one round and then loads again, restarts the loop, or navigates at most once. onCreate
 * picks the entry path, and login, user-info and tracking helpers serve the callbacks created
 * here.
 */
package com.welsaro.bfq.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.R;
import com.welsaro.bfq.bean.EB_BackToFront;
import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.bean.MyAppServerConfigInfo;
import com.svkj.lib_trackx.AdChannel;
import com.svkj.lib_trackx.TrackManager;

import app.ad.ClickEyeManager;
import app.ad.SplashAdShower;
import app.listener.SplashClickEyeCallback;
import app.main.core.dialog.listener.ConfirmListener;
import app.listener.SplashOaidCallback;
import app.listener.SplashTrackCallback;
import app.listener.SplashUserInfoCallback;
import app.ui.dialog.listeners.ConfirmDialog;
import app.ui.vip.VipPayNavigator;
import app.net.callback.ResultCallback;
import app.data.local.LocalDataCleaner;
import app.data.remote.UserSessionCleaner;
import com.player.app.util.AgreementUrls;
import app.util.AppConfigStore;
import common.util.CommonUtils;
import app.api.device.DeviceIdHelper;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 开屏页，加载并展示开屏广告后进入下一页面
 */
public class SplashActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static final String TAG = "Keyboard_" + SplashActivity.class.getSimpleName();
    /**
     * Recreated on every call to loadSplashAd, so each retry and each round uses a new instance.
     */
    public TTAdNative adNative;
    public FrameLayout splashContainer;

    /**
     * 是否加载过广告
     */
    public boolean hasLoaded = false;
    /**
     * 是否有广告显示
     *
     */
    public boolean isShowAd = false;
    /*
     1，APP第一次启动。 最大值为2
     2，内层广告来源的 SplashActivity 最大值为1
     */
    public int maxCount = 2;
    /**
     * The last ad that reached render success; the ad listener's eCPM reports read it.
     */
    public CSJSplashAd splashAd;
    public ProgressBar progressBar;
    /** Posts the progress loop and the load retries; what is still posted is dropped at destroy. */
    public final Handler handler = new Handler();
    /**
     * Each tick advances the bar by one and re-posts itself every 30 ms until an ad is shown.
     * Before a load it climbs freely; after a load it stalls at 30 in a two-round launch or at 90
     * in a one-round launch until goMain resets hasLoaded.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (progressBar.getProgress() != 100) {
                // With no load started, the bar runs from 0 to 100 in about 100 ticks (roughly 3
                // s), so it also acts as the fallback timer when ads are off.
                if (!hasLoaded) {
                    progressBar.setProgress(progressBar.getProgress() + 1);
                }else if (progressBar.getProgress()<30&&maxCount==2){
                    progressBar.setProgress(progressBar.getProgress() + 1);
                }else if (progressBar.getProgress()<90&&maxCount==1){
                    progressBar.setProgress(progressBar.getProgress() + 1);
                }
                // Ad conditions are checked on every tick, so a load starts on the first tick
                // where the SDK is ready, not only on the first tick.
                if (serverConfig != null && serverConfig.canShowScreenAD() && TTAdSdk.isSdkReady()) {
                    if (!hasLoaded) {
                        if (maxCount>0)
                        loadSplashAd();
                    }
                }
                Log.d("lzy", "mHasLoaded "+hasLoaded );

                Log.d("lzy", "progress: " +progressBar.getProgress() );
                // Once onSplashAdShow sets isShowAd the loop stops re-posting; only goMain
                // restarts it.
                if (!isShowAd){
                    handler.postDelayed(progressRunnable,30);
                }
            } else {
                Log.d("lzy", "isShowAd "+isShowAd );
                Log.d("lzy", "progress: " + progressBar.getProgress());

                // At 100 with no ad on screen, the round is treated as finished and routed through
                // goMain like an ad close.
                if (!isShowAd) {
                    goMain(SplashActivity.this);
                }
            }

        }
    };
    /**
     * Read in onCreate and again for non-zero launcherType; may be null, so every use checks it
     * first.
     */
    public MyAppServerConfigInfo serverConfig;
    /*
     * 启动标志：0 为应用首次启动，其他值表示从其他入口回到前台
     */
    public int launcherType = 0;
    /**
     * Kept as fields after render so the click-eye manager and listener stay referenced for as
     * long as the activity lives.
     */
    public ClickEyeManager clickEyeManager;
    public CSJSplashAd.SplashClickEyeListener clickEyeListener;
    /**
     * Load attempts left in the current round; after three failures the round ends through goMain,
     * and render success resets it.
     */
    public int retryCount = 3;
    /**
     * Set in goMain before navigating, so repeated close callbacks cannot open the next page
     * twice.
     */
    public boolean hasGoneMain = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lays content under the status bar, and the transparent colour below lets the splash
        // image show through it.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        setContentView(R.layout.activity_splash);
        splashContainer =  findViewById(R.id.splash_container);
        progressBar = findViewById(R.id.progressBar);
        serverConfig = AppConfigStore.getServerConfig(SplashActivity.this);

        //判断是否是从点击图标直接二次进入
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Relaunch from the icon: with ads unavailable it navigates right away; otherwise it
            // runs a single ad round and returns before the launcherType handling.
            if (!TTAdSdk.isSdkReady() || serverConfig == null || !serverConfig.canShowScreenAD()) {
                openNextPage();
                this.finish();
            }else {
                System.out.println("点击APP启动图标");
                // One round means the first goMain call drops maxCount to 0 and navigates instead
                // of loading a second ad.
                maxCount=1;
                handler.postDelayed(progressRunnable,30);
            }
            return;
        }
        if (getIntent() == null) {
            return;
        } else {
            if (getIntent().getExtras() != null) {
                // Read only when extras exist; otherwise launcherType keeps 0 and the launch is
                // treated as a first start.
                launcherType = getIntent().getIntExtra("launcherType", 0);
            }
            System.out.println(("launcherType=========home") + (launcherType));
            // A first start continues through SplashOaidCallback once the agreement is accepted,
            // else through the dialog, whose confirm path makes the same request.
            if (launcherType == 0) {
                if (AppConfigStore.isAgreementAccepted(this)) {
                    DeviceIdHelper.requestId(this, new SplashOaidCallback(this));
                } else {
                    showAgreementDialog();
                }
            } else {
                // Other entry points re-read the stored config and show one ad round only when ads
                // are allowed and the SDK is ready.
                serverConfig = AppConfigStore.getServerConfig(SplashActivity.this);
                if (serverConfig != null && serverConfig.canShowScreenAD()&&TTAdSdk.isSdkReady()){
                    maxCount=1;
                    handler.postDelayed(progressRunnable,30);
                }else {
                    // Finishes without navigating, leaving whatever screen started this activity
                    // underneath.
                    this.finish();
                }
            }
        }
    }


    /**
     * 首次启动的用户协议与隐私政策弹窗：同意后记下并像已同意的启动一样继续，不同意则退出。
     */
    public final void showAgreementDialog() {
        final ConfirmDialog agreementDialog = new ConfirmDialog(this);
        agreementDialog.show("用户协议与隐私政策",
                "欢迎使用！请您仔细阅读《用户协议》和《隐私政策》，同意后即可开始使用。", new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppConfigStore.setAgreementAccepted(SplashActivity.this, true);
                        DeviceIdHelper.requestId(SplashActivity.this, new SplashOaidCallback(SplashActivity.this));
                    }
                });
        // Not cancelable, so the dialog cannot be dismissed without choosing one of the two
        // buttons.
        agreementDialog.dialog.setCancelable(false);
        agreementDialog.binding.confirmView.setText("同意");
        agreementDialog.binding.cancelView.setText("不同意");
        // Replaces the cancel action so declining dismisses the dialog and finishes the splash,
        // ending the launch.
        agreementDialog.binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementDialog.dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Picks the next screen from the cached user: non-VIP users go to the pay flow; VIP users go
     * to the password check when one is stored, else to the main screen. It does not finish this
     * activity; goMain and onCreate do that after calling it.
     */
    public final void openNextPage() {
        if (!MyApplication.getUserInfo().isRealVip()) { //不是会员定制跳转到商订单页面
            new VipPayNavigator(this).launchForResult(
                    true,
                    null,
                    null, null);
            return;
        }
        String secretPasswd = AppConfigStore.getPassword(this);
        // Assumes getPassword returns non-null; a non-empty stored password routes through
        // ConfirmPasswordActivity with isOpenSecret set.
        if (!secretPasswd.isEmpty()){
            Intent intent=new Intent(this, ConfirmPasswordActivity.class);
            intent.putExtra("isOpenSecret",true);
            startActivity(intent);
        }else {
            startActivity(new Intent(this,MainActivity.class));
        }
    }


    public final void loadSplashAd() {
        // Set before the request so progressRunnable does not start a second load while this one
        // is pending.
        hasLoaded = true;
        System.out.println("load splash start========= maxCount:"+maxCount);
        //step3:创建TTAdNative对象,用于调用广告请求接口
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        // Requests a full-screen ad: width from display metrics, height from the utility, used for
        // both image and express sizes.
        int height = CommonUtils.getScreenHeight(this);
        String screenId = AppConfigStore.getAdConfig(SplashActivity.this).getScreenId();
        Log.v("mTAG", "load splash id: "+screenId);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(screenId) //获取广告id 开屏位id
                .setImageAcceptedSize(getResources().getDisplayMetrics().widthPixels, height)
                .setExpressViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, height)
                .build();
        //获取回调代码
        CSJSplashAd.SplashAdListener splashAdListener = new SplashAdListener(SplashActivity.this, false);
        // The last argument, 3000, is the load timeout in milliseconds; a timeout arrives through
        // onSplashLoadFail.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing is shown on load; display happens only in onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                // do nothing
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d(TAG, "load splash ad error"+csjAdError.getCode()+","+csjAdError.getMsg());
                // Starting from 3, failures leave 2 and 1 and retry after 500 ms each; the third
                // failure reaches 0 and ends the round through goMain.
                retryCount--;
                if (0 < retryCount) {
                    // retry
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadSplashAd();
                        }
                    }, 500);
                } else {
                    // jump out
                    goMain(SplashActivity.this);
                }
            }

            // A render failure is not retried and ends the round at once.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goMain(SplashActivity.this);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // Restores the full retry budget so a later round again gets three attempts.
                retryCount = 3;
                splashAd = csjSplashAd;
                //把开屏广告展示到容器中
                csjSplashAd.showSplashView(splashContainer);
                // The listener is attached after showSplashView, so onSplashAdShow sets isShowAd
                // and stops the progress loop.
                splashAd.setSplashAdListener(splashAdListener);

            //下载类广告设置下载监听
            if (csjSplashAd.getInteractionType() == 4) {
                // A new listener per rendered ad, so its log-once flag starts fresh for each ad.
                DownloadListener downloadListener=new DownloadListener();
                splashAd.setDownloadListener(downloadListener);
            }
            // The shower's close also goes to goMain, and so does
            // SplashAdListener.onSplashAdClose.
            SplashAdShower.getInstance().show(SplashActivity.this, splashAd, splashAd.getSplashView(), new SplashAdShower.ShowCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onClose() {
                    goMain(SplashActivity.this);
                }
            });

                CSJSplashAd currentAd = splashAd;
                View view = csjSplashAd.getSplashView();
                if (currentAd != null && view != null) {
                    // Built with autoFinish false, so this adapter only marks the manager ready
                    // and never shows the click-eye view or finishes the activity itself.
                    SplashClickEyeAdapter bridge = new SplashClickEyeAdapter(SplashActivity.this, currentAd,
                            splashContainer, view, false);
                    currentAd.setSplashClickEyeListener(clickEyeListener = bridge); // 这个setSplashClickEyeListener ，请在展示开屏后，设置。
                    clickEyeManager = ClickEyeManager.getInstance();
                    clickEyeManager.bind(currentAd, view, getWindow().getDecorView());
                }
            }
        }, 3000);
    }

    /**
     * Logs ad download progress; hasShow limits the "downloading" log to the first active callback
     * of this instance.
     */
    public static class DownloadListener implements TTAppDownloadListener {
        public boolean hasShow = false;

        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d(TAG, "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(TAG, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(TAG, "安装完成...");
        }
    }

    /**
     * Bridges the SDK click-eye events to ClickEyeManager, holding the activity through a
     * SoftReference so it can be collected once destroyed.
     */
    public static class SplashClickEyeAdapter implements CSJSplashAd.SplashClickEyeListener {
        public SoftReference<Activity> activityRef;
        public ViewGroup container;
        public View splashView;
        public boolean autoFinish = false;
        public CSJSplashAd splashAd;
        public SplashClickEyeAdapter(Activity activity, CSJSplashAd splashAd, ViewGroup container, View splashView, boolean autoFinish) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            this.autoFinish = autoFinish;
        }


        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            Log.d("CSJSplashActivity", "onSplashClickEyeCanShow ");
            ClickEyeManager clickEyeManager = ClickEyeManager.getInstance();
            clickEyeManager.isReady = true;
            // Showing the click-eye view needs a live activity, a container and autoFinish; the
            // ready flag is set regardless.
            if (activityRef.get() != null && container != null && autoFinish)   {
                clickEyeManager.showClickEye(splashView, container, new SplashClickEyeCallback(this,ad));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClick 点睛点击");
        }

        @Override
        public void onSplashClickEyeClose() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClose");
            ClickEyeManager clickEyeManager = ClickEyeManager.getInstance();
            boolean isReady = clickEyeManager.isReady;
            // Finishes the activity only if the click-eye was reported ready and autoFinish is
            // set; the manager's listener is cleared in every case.
            if (autoFinish && isReady && activityRef.get() != null)   {
                activityRef.get().finish();
            }
            clickEyeManager.listener = null;

        }
    }

    /**
     * With no stored token it fetches login info first and then loads user info; with a token it
     * loads user info directly.
     */
    public final void checkLoginState() {
        String token  = AppConfigStore.getToken(this);
        if (TextUtils.isEmpty(token)) {
            CommonUtils.requestLoginInfo(new ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String str = (String) o;
                            // Session and local data are cleared on every successful response,
                            // before the payload is checked for null.
                            UserSessionCleaner.clear();
                            LocalDataCleaner.clear();
                        if (str != null) {
                            LoginInfo bean = CommonUtils.fromJson(str, LoginInfo.class);
                            AppConfigStore.saveAuthorization(MyApplication.getContext(), bean.getAuthorization());
                            MyApplication.setUserId(bean.getUserId());
                            System.out.println(("bean:") + (bean.getUserId()));
                            loadUserInfo(SplashActivity.this);
                        }
                        }
                    });

                }

                @Override
                public void onError(String code, String msg, String data) {
                    // A failed login request only shows a toast; no user info is loaded and the
                    // splash does not advance from here.
                    CommonUtils.showToast(SplashActivity.this,"请先检查网络");
                }
            });
        }else {
            loadUserInfo(SplashActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches call checkLoginState, so the login check runs for request code 0 whether
        // or not the permission was granted.
        if (requestCode == 0) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                checkLoginState();
            } else {
                checkLoginState();
            }
        }
    }

    /**
     * Static so callbacks holding the activity can call it; the result goes to
     * SplashUserInfoCallback.
     */
    static public void loadUserInfo(SplashActivity activity) {
        CommonUtils.fetchUserInfo(activity, new SplashUserInfoCallback(activity));
    }

    /**
     * Inner class, so it reads and sets the enclosing activity's isShowAd and splashAd directly.
     */
    public class SplashAdListener implements CSJSplashAd.SplashAdListener {

        public SplashAdListener(Activity activity, boolean b) {
            new WeakReference<>(activity);
        }

        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            Log.d(TAG, "onAdShow");
            // Stops progressRunnable from re-posting while the ad is on screen.
            isShowAd=true;
            if (csjSplashAd.getMediationManager()!=null){
                // Reports the shown ad's eCPM; the last argument is 0 here and 1 for a click.
                AgreementUrls.reportEcpm(null,splashAd.getMediationManager().getShowEcpm(),0,0);
            }

        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            Log.d(TAG, "onAdClicked");
            if (csjSplashAd.getMediationManager()!=null){
                AgreementUrls.reportEcpm(null,splashAd.getMediationManager().getShowEcpm(),0,1);
            }

        }

        /**
         * Any close type ends the round through goMain.
         */
        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
            goMain(SplashActivity.this);
        }

    }

    /**
     * Ends one ad round. Example with maxCount 2: the first close leaves 1 and loads a second ad;
     * the second close leaves 0 and navigates. With maxCount 1, the first call navigates.
     */
    public static void goMain(SplashActivity activity) {
        // Decremented first, so the checks below see the rounds still left.
        activity.maxCount--;
        activity.splashContainer.removeAllViews();
        // Reset here so loadSplashAd can run again, which also makes the !hasLoaded check below
        // always true.
        activity.hasLoaded = false;
        Log.d("CSJSplashActivity", "maxCount "+activity.maxCount );
        Log.d("CSJSplashActivity", "canShowInnerAD "+AppConfigStore.getServerConfig(activity).canShowInnerAD() );
        Log.d("CSJSplashActivity", "获取值: "+CommonUtils.toJson(AppConfigStore.getServerConfig(activity)));
        // Checks the freshly stored config, while the next check uses the field read in onCreate
        // and the SDK state.
        if (activity.maxCount >= 1 && AppConfigStore.getServerConfig(activity).canShowScreenAD()) {
            if (activity.serverConfig != null && activity.serverConfig.canShowScreenAD()&&TTAdSdk.isSdkReady()
                    && !activity.hasLoaded && activity.maxCount>0) {
                activity.loadSplashAd();
                return;
            }
            // Reached when a round remains but an ad cannot load now: the loop restarts, ticks to
            // 100 with hasLoaded false, and calls goMain again, which then navigates.
            if (activity.isShowAd) {
                activity.isShowAd = false;
                activity.handler.postDelayed(activity.progressRunnable,30);
                return;
            }
        }
        Log.d("CSJSplashActivity", "goMain "+activity.hasGoneMain );
        // Guards against duplicate close callbacks opening the next page more than once.
        if (!activity.hasGoneMain) {
            activity.hasGoneMain=true;
        System.out.println("launcherType" + activity.launcherType);
        // A non-zero launcherType came from another entry, so it posts EB_BackToFront with that
        // type instead of opening a page.
        if (activity.launcherType != 0) {
            EventBus.getDefault().post(new EB_BackToFront(activity.launcherType));
            activity.finish();
        } else {
            activity.openNextPage();
            activity.finish();
        }
        }
    }

    /**
     * Sets up the tracking SDK with the application context, debug mode off and a fixed channel;
     * results go to SplashTrackCallback.
     */
    public static void initTrackSdk(SplashActivity splashActivity) {
        TrackManager.getInstance().setDebugMode(false);
        AdChannel adChannel = AdChannel.HUAWEI;
        TrackManager.getInstance().init(MyApplication.getContext(), adChannel, new SplashTrackCallback(splashActivity));
    }

    @Override
    public void onResume() {
        // Both branches just call super.onResume, so the agreement state does not change behaviour
        // here.
        if (!AppConfigStore.isAgreementAccepted(this)) {
            super.onResume();
            return;
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ad view from the container when the activity is destroyed.
        splashContainer.removeAllViews();
        handler.removeCallbacksAndMessages(null);
    }

}
