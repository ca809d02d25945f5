/*
 * Shows a full-screen splash ad from the ad SDK and then returns the app to its front screen.
 * onCreate checks the stored server config and whether the SDK is ready, then starts a progress
 * loop on the handler that calls loadSplash. loadSplash retries failed loads and, once an ad
 * renders, hands it to the shower and click-eye helpers. Closes, render failures, exhausted
 * retries and a progress bar at 100 all go through advanceOrGoMain, which either starts another
 * round or posts EB_BackToFront(1) and finishes. The flags hasLoaded, isShowingAd, maxCount and
 * retryCount are shared by the loop and the SDK callbacks.
 */
package com.welsaro.bfq.ui;

import android.app.Activity;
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

import app.ad.ClickEyeManager;
import app.ad.SplashAdShower;
import app.listener.SplashAdClickEyeCallback;
import app.listener.SplashAdUserInfoCallback;
import app.net.callback.ResultCallback;
import app.data.remote.UserSessionCleaner;
import app.data.local.LocalDataCleaner;
import com.player.app.util.AgreementUrls;
import app.util.AppConfigStore;
import common.util.CommonUtils;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class SplashAdActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static final String logTag = "Keyboard_" + SplashAdActivity.class.getSimpleName();

    public TTAdNative adNative;
    public CSJSplashAd splashAd;
    /**
     * True from the moment loadSplash starts a request until advanceOrGoMain resets it; while it
     * is set, the progress loop starts no new load and slows its climb.
     */
    public boolean hasLoaded = false;

    public ProgressBar progressBar;

    /** Posts the progress loop and the load retries; what is still posted is dropped at destroy. */
    public final Handler handler = new Handler();

    /**
     * Set when the SDK reports the ad as shown. While it is true the progress loop stops
     * re-posting itself and does not end the round at 100, so the ad's own close callbacks decide
     * what happens next.
     */
    public boolean isShowingAd = false;

    /**
     * Ad rounds still allowed. onCreate sets it to 1 before the loop starts, and advanceOrGoMain
     * spends one per call and goes to the main screen once it drops below 1.
     */
    public int maxCount = 2;

    /**
     * Ticks every 30 ms. With nothing loaded the bar gains 1 per tick, so from 0 it reaches 100
     * after about 100 ticks, roughly 3 seconds.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Reaching 100 ends the round unless an ad is on screen. While a load is pending the
            // bar is capped below 100, so this branch is reached when no load could be started.
            if (progressBar.getProgress() == 100) {
                Log.d("lzy", "isShowAd " + isShowingAd);
                Log.d("lzy", "progress: " + progressBar.getProgress());
                if (!isShowingAd) {
                    advanceOrGoMain(SplashAdActivity.this);
                }
            } else {
                if (!hasLoaded) {
                    progressBar.setProgress(progressBar.getProgress() + 1);
                } else {
                    // Once a load is pending, the bar only creeps up to 30 when maxCount is 2, or
                    // up to 90 when it is 1, and then holds there until an ad callback moves
                    // things on.
                    if (progressBar.getProgress() < 30 && maxCount == 2) {
                        progressBar.setProgress(progressBar.getProgress() + 1);
                    } else if (progressBar.getProgress() < 90 && maxCount == 1) {
                        progressBar.setProgress(progressBar.getProgress() + 1);
                    }
                }

                // Each tick re-checks the config and the SDK, so a load starts on the first tick
                // where both allow it; loadSplash sets hasLoaded, so later ticks start no further
                // load.
                if (serverConfig != null && serverConfig.canShowScreenAD() && TTAdSdk.isSdkReady()) {
                    if (!hasLoaded && maxCount > 0) {
                        loadSplash();
                    }
                }
                Log.d("lzy", "mHasLoaded " + hasLoaded);
                Log.d("lzy", "progress: " + progressBar.getProgress());

                // Not re-posted while an ad shows; advanceOrGoMain posts the loop again when it
                // clears isShowingAd.
                if (!isShowingAd) {
                    handler.postDelayed(this, 30);
                }
            }
        }
    };

    /**
     * Read once in onCreate. advanceOrGoMain also reads the stored config afresh, and both must
     * allow screen ads for a further round.
     */
    public MyAppServerConfigInfo serverConfig;

    public FrameLayout splashContainer;

    public ClickEyeManager clickEyeHelper;
    public CSJSplashAd.SplashClickEyeListener clickEyeListener;

    /**
     * Load attempts left in the current round: 3 means one request plus up to two retries. It is
     * reset to 3 only after a successful render.
     */
    public int retryCount = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays content out under the status bar, which is made transparent, so the splash fills
        // the screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.hide();
        }

        setContentView(R.layout.splash_ad);

        splashContainer = findViewById(R.id.splash_container);
        progressBar = findViewById(R.id.progress_bar);

        serverConfig = AppConfigStore.getServerConfig(SplashAdActivity.this);
        // The splash runs, with a single ad round, only when the config exists, allows screen ads
        // and the SDK is ready; otherwise the app goes back to the front screen at once.
        if (serverConfig != null && serverConfig.canShowScreenAD() && TTAdSdk.isSdkReady()) {
            maxCount = 1;
            handler.postDelayed(progressRunnable, 30);
        } else {
            EventBus.getDefault().post(new EB_BackToFront(1));
            finish();
        }
    }

    /**
     * Guards the exit so that EB_BackToFront is posted and finish is called once, even though the
     * ad close, the shower close and a render failure can each reach advanceOrGoMain.
     */
    public boolean hasGoneMain = false;

    // Uses up one attempt, then either loads the next splash ad or returns to the main screen.
    public static void advanceOrGoMain(final SplashAdActivity context) {
        // Worked example: from the maxCount of 1 set in onCreate, the first call drops it to 0 and
        // takes the else branch to the main screen; a second call drops it to -1 and is stopped by
        // hasGoneMain.
        context.maxCount -= 1;

        // Clears the previous ad's view and the loaded flag before deciding, so a following round
        // starts from an empty container.
        context.splashContainer.removeAllViews();
        context.hasLoaded = false;
        Log.d("CSJSplashActivity", "maxCount " + context.maxCount);

        Log.d("CSJSplashActivity", "canShowInnerAD " + AppConfigStore.getServerConfig(context).canShowInnerAD());
        Log.d("CSJSplashActivity", "获取值: " + CommonUtils.toJson(AppConfigStore.getServerConfig(context)));

        if (context.maxCount >= 1 && AppConfigStore.getServerConfig(context).canShowScreenAD()) {
            if (context.serverConfig != null && context.serverConfig.canShowScreenAD() && TTAdSdk.isSdkReady()) {
                if (!context.hasLoaded && context.maxCount > 0) {
                    context.loadSplash();
                }
            }

            // After a shown ad ends, the flag is cleared and the progress loop, which stopped
            // while the ad was up, is posted again.
            if (context.isShowingAd) {
                context.isShowingAd = false;
                context.handler.postDelayed(context.progressRunnable, 30);
            }
        } else {
            Log.d("CSJSplashActivity", "goMain " + context.hasGoneMain);

            if (!context.hasGoneMain) {
                context.hasGoneMain = true;
                EventBus.getDefault().post(new EB_BackToFront(1));
                context.finish();
            }
        }
    }

    public final void loadSplash() {
        // Set before the request so the progress loop does not start a second load while this one
        // is pending.
        hasLoaded = true;
        System.out.println("load splash start=========" + " maxCount:" + maxCount);

        // A new ad native object is created on each call, including each retry.
        adNative = TTAdSdk.getAdManager().createAdNative(this);

        String splashId = AppConfigStore.getAdConfig(this).getScreenId();

        Log.v("mTAG", "load splash id: " + splashId);

        // Both the image size and the express view size ask for the full screen width and height.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashId)
                .setImageAcceptedSize(getResources().getDisplayMetrics().widthPixels, CommonUtils.getScreenHeight(this))
                .setExpressViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, CommonUtils.getScreenHeight(this))
                .build();
        CSJSplashAd.SplashAdListener adListener = new AdListener(this, false);

        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing is done on load; the ad is shown only once it has rendered.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError err) {
                Log.d(logTag, "load splash ad error" + err.getCode() + "," + err.getMsg());

                // With retryCount at 3, the first failure leaves 2 and retries after 500 ms, the
                // second leaves 1 and retries, and the third reaches 0 and ends the round. Retries
                // go through handler, so onDestroy drops any that are still pending.
                retryCount--;
                if (retryCount > 0) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadSplash();
                        }
                    }, 500);
                } else {
                    advanceOrGoMain(SplashAdActivity.this);
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // A rendered ad refills the retry budget for the next round and is then placed in
                // the container with the listener that tracks show, click and close.
                retryCount = 3;
                splashAd = ad;
                splashAd.showSplashView(splashContainer);
                splashAd.setSplashAdListener(adListener);
                if (ad.getInteractionType() == 4) {
                    DownloadListener downloadListener = new DownloadListener();
                    splashAd.setDownloadListener(downloadListener);
                }

                // Closing through the shower also goes to advanceOrGoMain; hasGoneMain keeps this
                // close and the listener's close from finishing the activity twice.
                SplashAdShower.getInstance().show(SplashAdActivity.this, splashAd, splashAd.getSplashView(), new SplashAdShower.ShowCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onClose() {
                        advanceOrGoMain(SplashAdActivity.this);
                    }
                });
                setSplashClickEyeListener(SplashAdActivity.this, ad);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // A render failure ends the round directly, without using retryCount.
                advanceOrGoMain(SplashAdActivity.this);
            }
        }, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        if (AppConfigStore.isAppInForeground(this)) {
            super.onResume();
        } else {
            super.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        splashContainer.removeAllViews();
        // A null token matches every callback and message, which covers both the progress loop and
        // any retry Runnable.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Follows a shown ad through its lifecycle: the show pauses the progress loop, the show and
     * the click report the eCPM, and the close ends the round.
     */
    public class AdListener implements CSJSplashAd.SplashAdListener {

        public AdListener(Activity activity, boolean bart) {
            new WeakReference<Activity>(activity);
        }


        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(logTag, "onAdShow");
            // Stops the progress loop from rescheduling itself, and from ending the round at 100,
            // while the ad is visible.
            isShowingAd = true;
            if (ad.getMediationManager() != null) {
                // The last argument is 0 for a show and 1 for a click; both pass the show eCPM of
                // the stored splashAd.
                AgreementUrls.reportEcpm(null, splashAd.getMediationManager().getShowEcpm(), 0, 0);
            }
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d(logTag, "onAdClicked");
            if (ad.getMediationManager() != null) {
                AgreementUrls.reportEcpm(null, splashAd.getMediationManager().getShowEcpm(), 0, 1);
            }
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            advanceOrGoMain(SplashAdActivity.this);
        }
    }

    /**
     * Logs download progress for ads of interaction type 4; a new instance is made for each
     * rendered ad.
     */
    public static class DownloadListener implements TTAppDownloadListener {
        public boolean mHasShowDownloadActive = false;

        public DownloadListener() {

        }

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            // The flag limits the active-download log to the first call on this listener.
            if (!mHasShowDownloadActive) {
                mHasShowDownloadActive = true;
                Log.d(logTag, "下载中...");
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(logTag, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(logTag, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(logTag, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(logTag, "安装完成...");
        }
    }

    /**
     * Attaches the click-eye listener and binds the shared ClickEyeManager to the ad, its view and
     * the window's decor view; it returns without binding when the ad has no splash view.
     */
    private void setSplashClickEyeListener(Activity activity, CSJSplashAd ad) {
        View view = ad.getSplashView();
        if (ad == null || view == null) {
            return;
        }

        // needFinish is passed as false, so this listener neither shows the click-eye view nor
        // finishes the activity on close; it only marks the manager ready and clears the manager's
        // listener.
        clickEyeListener = new ClickEyeListener(activity, ad, splashContainer, view, false);
        ad.setSplashClickEyeListener(clickEyeListener);

        clickEyeHelper = ClickEyeManager.getInstance();
        clickEyeHelper.bind(ad, view, getWindow().getDecorView());
    }

    /**
     * Handles the SDK's click-eye events. The activity is held by a SoftReference, and each use
     * checks that it is still there.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;
        public boolean needFinishOnClose = false;

        public ClickEyeListener(Activity activity, CSJSplashAd ad,
                                ViewGroup contain, View view, boolean needFinish) {
            activityRef = new SoftReference<Activity>(activity);
            splashAd = ad;
            container = contain;
            splashView = view;
            needFinishOnClose = needFinish;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            Log.d("CSJSplashActivity", "onSplashClickEyeCanShow ");
            final ClickEyeManager clickEyeHelper = ClickEyeManager.getInstance();
            // The manager's ready flag is set even when the view is not shown;
            // onSplashClickEyeClose reads it.
            clickEyeHelper.isReady = true;
            if (activityRef.get() != null && container != null && needFinishOnClose) {
                clickEyeHelper.showClickEye(splashView, container, new SplashAdClickEyeCallback(this, ad));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClick 点睛点击");
        }

        @Override
        public void onSplashClickEyeClose() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClose");

            final ClickEyeManager clickEyeHelper = ClickEyeManager.getInstance();
            final boolean isReady = clickEyeHelper.isReady;

            if (needFinishOnClose && isReady && activityRef.get() != null) {
                activityRef.get().finish();
            }
            // The manager's listener is cleared on every close, whatever the branch above did.
            clickEyeHelper.listener = null;
        }

    }

    /**
     * Without a stored token, it logs in first and fetches user info only after the login result
     * is parsed; with a token, it fetches user info directly.
     */
    public final void ensureLoginThenLoad() {
        if (TextUtils.isEmpty(AppConfigStore.getToken(this))) {
            CommonUtils.requestLoginInfo(new ResultCallback() {

                @Override
                public void onSuccess(Object result) {
                    // The result is handled on the UI thread. Stored session and local data are
                    // cleared before the null check, so a null result leaves them empty with
                    // nothing saved.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String ret = (String) result;

                            UserSessionCleaner.clear();
                            LocalDataCleaner.clear();

                            if (ret != null) {
                                LoginInfo bean = CommonUtils.fromJson(ret, LoginInfo.class);

                                // The authorization and user id are stored before fetchUserInfo is
                                // called.
                                AppConfigStore.saveAuthorization(MyApplication.getContext(), bean.getAuthorization());
                                MyApplication.setUserId(bean.getUserId());
                                System.out.println("bean:" + bean.getUserId());

                                CommonUtils.fetchUserInfo(SplashAdActivity.this, new SplashAdUserInfoCallback(SplashAdActivity.this));
                            }
                        }
                    });
                }

                @Override
                public void onError(String code, String msg, String data) {
                    // On failure only a toast is shown, and no retry is made.
                    CommonUtils.showToast(SplashAdActivity.this, "请先检查网络");
                }
            });
            return;
        }
        CommonUtils.fetchUserInfo(this, new SplashAdUserInfoCallback(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // Both branches call ensureLoginThenLoad, so request code 0 goes ahead whether or
                // not the first permission was granted; other codes do nothing.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ensureLoginThenLoad();
                } else {
                    ensureLoginThenLoad();
                }
                break;
        }
    }
}
