/*
 * "Mine" tab fragment. initView sets viewCreated, makes the fragment itself the click listener for
 * ten rows and loads an info-stream ad. refreshUserInfo runs on every onResume, and again whenever
 * the fragment is shown after its view exists. It sets the avatar and nickname by user kind, then
 * the VIP row, then a cache-size label. onClick drops clicks that come within 1.5 seconds of the
 * last accepted one and dispatches by view id. The clear-cache click and refreshUserInfo share the
 * bfq_cacheTime timestamp in the JUZHEN_Account_DATA preferences.
 */
package com.welsaro.bfq.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.format.Formatter;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.imageloader.support.transform.AvatarTransformation;
import com.player.app.ad.InfoStreamAdHelper;
import app.login.flow.OneKeyLoginHelper;
import app.login.flow.verify.LoginType;
import app.ui.mine.listener.MineLoginPhoneCallback;
import app.ui.mine.listener.MineLoginPhoneErrorCallback;
import app.ui.vip.VipPayNavigator;
import app.util.AppConfigStore;
import common.util.CommonUtils;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.R;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.databinding.FragmentMineBinding;
import com.welsaro.bfq.ui.SecretSettingActivity;
import com.welsaro.bfq.ui.WebViewActivity;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;

import java.util.Random;

/**
 * 我的
 */
@SuppressLint("SetTextI18n")
public class MineFragment extends MvvmFragment implements View.OnClickListener {

    /*通过判断 viewCreated 的值去实现 onHiddenChanged 方法*/
    public boolean viewCreated = false;


    /*限制一下点击速度。防止用户快速点击。*/
    public long lastClickTime = 0;

    @Override
    public BaseViewModel createViewModel() {
        return (MineFragmentViewModel) getViewModel(MineFragmentViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public void initView(View rootView) {

        // Set before anything else, so onHiddenChanged can tell whether initView has run.
        viewCreated = true;

        /*点击事件*/
        ((FragmentMineBinding) binding).layoutAccount.setOnClickListener(this);
        ((FragmentMineBinding) binding).layoutVip.setOnClickListener(this);
        ((FragmentMineBinding) binding).layoutSuggestion.setOnClickListener(this);
        ((FragmentMineBinding) binding).layoutPrivacy.setOnClickListener(this);
        ((FragmentMineBinding) binding).layoutAboutUs.setOnClickListener(this);
        ((FragmentMineBinding) binding).layoutContactUs.setOnClickListener(this);
        ((FragmentMineBinding) binding).layoutUserAgreement.setOnClickListener(this);
        ((FragmentMineBinding) binding).layoutClearCache.setOnClickListener(this);
        ((FragmentMineBinding) binding).layoutVersion.setOnClickListener(this);
        ((FragmentMineBinding) binding).layoutSecret.setOnClickListener(this);

        // 加载信息流广告
        new InfoStreamAdHelper(requireActivity()).loadInfoStream(((FragmentMineBinding) binding).adContainer,
                AppConfigStore.getAdConfig(requireContext()).getInfoStreamId());

    }


    /**
     * refresh 刷新用户信息
     */
    public void refreshUserInfo() {
        // Read fresh on each call, so a login or VIP change shows up on the next resume or unhide.
        UserInfo userInfo = MyApplication.getUserInfo();
        // Branch order sets the priority: a user flagged as both visitor and test user takes the
        // visitor branch.
        if (userInfo.isVisitor()) {
            ((FragmentMineBinding) binding).ivHead.setImageResource(R.drawable.tou);
            /*姓名*/
            ((FragmentMineBinding) binding).tvNickname.setText("点击登录");
            ((FragmentMineBinding) binding).tvVipDesc.setText("尊贵会员用户,享所有特权");
            ((FragmentMineBinding) binding).layoutVip.setVisibility(View.VISIBLE);
        } else if (userInfo.isTestUser()) {
            ((FragmentMineBinding) binding).ivHead.setImageResource(R.drawable.headicon);
            ((FragmentMineBinding) binding).tvNickname.setText("测试账号");
        } else if (userInfo.isPhoneUser()) {
            // A null phone number and an empty one both fall back to the generic 手机用户 label.
            if (userInfo.getPhoneNo() != null && !userInfo.getPhoneNo().isEmpty()) {
                ((FragmentMineBinding) binding).tvNickname.setText(userInfo.getPhoneNo());
            } else {
                ((FragmentMineBinding) binding).tvNickname.setText("手机用户");
            }
            ((FragmentMineBinding) binding).ivHead.setImageResource(R.drawable.headicon);
        } else {
            /*渲染用户头像*/
            Glide.with(getActivity())
                    .load(userInfo.getIconPath())
                    .apply(new RequestOptions().centerCrop()
                            .placeholder(com.svkj.basemvvm.R.drawable.pic_head_default)
                            .error(com.svkj.basemvvm.R.drawable.pic_head_default)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new AvatarTransformation()))
                    .into(((FragmentMineBinding) binding).ivHead);

            /*姓名*/
            ((FragmentMineBinding) binding).tvNickname.setText("" + userInfo.getNikeName());
        }


        // Runs after every branch above. For a VIP visitor it replaces the visitor's description
        // and hides the VIP row; the else branch leaves tvVipDesc as it was.
        if (userInfo.isRealVip()) { //用户是vip

            ((FragmentMineBinding) binding).tvVipDesc.setText("尊贵会员");
            ((FragmentMineBinding) binding).layoutVip.setVisibility(View.GONE);
        } else {
            ((FragmentMineBinding) binding).layoutVip.setVisibility(View.VISIBLE);
        }
        // A missing key reads as 0, so before any clearing the elapsed time is far above 30
        // minutes and a random size is shown.
        long time = getActivity().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getLong("bfq_cacheTime", 0);
        long fileSize = 0;
        // 距上次清理缓存超过30分钟时显示一个随机的缓存大小
        if (System.currentTimeMillis() - time > 30 * 60 * 1000) {
            // nextInt(50) gives 0 to 49, so the size is a multiple of 102,400 bytes, from 0 to
            // 5,017,600; a draw of 12 gives 1,228,800 bytes. Within 1,800,000 ms of the last
            // clear, the label stays at 0.
            fileSize = 100 * 1024 * new Random().nextInt(50);
        }
        ((FragmentMineBinding) binding).tvCacheSize.setText(Formatter.formatFileSize(getActivity(), fileSize));
    }

    /**
     * startTargetActivity 跳转到指定页面
     *
     * @param tClass 需要跳转的页面class
     */
    public final void startTargetActivity(Class tClass) {
        // Starts the target with no extras or flags; the raw Class parameter accepts any class.
        Intent i = new Intent(getActivity(), tClass);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        // Debounce example: with the last accepted click at 10,000 ms, a click at 11,000 is
        // dropped and one at 11,600 passes. The first click always passes, because the field
        // starts at 0.
        if (System.currentTimeMillis() - lastClickTime < 1500L) {
            return;
        }
        // The time is stamped before the switch, so a click on a view with no matching case still
        // starts a new 1.5-second window.
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            /**设置**/
            case R.id.rel_setting:
                // Visitors get the one-key login flow instead of the settings screen; the fallback
                // and error callbacks are set on the helper before start is called.
                if (MyApplication.getUserInfo().isVisitor()) {
                    OneKeyLoginHelper helper = new OneKeyLoginHelper(requireActivity());
                    helper.onFallback = new MineLoginPhoneCallback(this);
                    helper.onError = new MineLoginPhoneErrorCallback(this);
                    helper.start(LoginType.FULL_PORT);
                } else {
                    startTargetActivity(SettingActivity.class);
                }
                break;
            // 意见反馈
            case R.id.ll_suggestion:
                startTargetActivity(SuggestionActivity.class);
                break;
            /**密码设置**/
            case R.id.lt_secret:
                Intent i = new Intent(requireContext(), SecretSettingActivity.class);
                startActivity(i);
                break;
            // 清除缓存
            case R.id.rel_clear_cache:
                ((FragmentMineBinding) binding).tvCacheSize.setText(Formatter.formatFileSize(getActivity(), 0));
                // The label is zeroed first, then the time is stored with commit, which writes
                // synchronously. Refreshes within the next 30 minutes keep showing 0.
                SharedPreferences.Editor edit = getActivity().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
                edit.putLong("bfq_cacheTime", System.currentTimeMillis());
                edit.commit();
                break;
            // 隐私政策
            case R.id.yinsi:
                WebViewActivity.start(getActivity(), 1);
                break;
            // 联系我们
            case R.id.lian:
                startTargetActivity(ContactUsActivity.class);
                break;
            // 用户协议
            case R.id.user:
                WebViewActivity.start(getActivity(), 0);
                break;
            case R.id.huiyuan:
                // Only non-VIP users reach the purchase screen, which is launched with four null
                // arguments; VIP users get a toast instead.
                if (!MyApplication.getUserInfo().isRealVip()) {
                    //未开通vip
                    new VipPayNavigator(requireActivity()).launchForResult(null, null, null, null);
                } else {
                    CommonUtils.showToast(requireContext(), "您已是会员~");
                }
                break;
            case R.id.version:
                CommonUtils.showToast(getActivity(), "当前已是最新版本！");
                break;

            case R.id.rl_about_us:
                startTargetActivity(AboutUsActivity.class);
                break;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Without the viewCreated check, a change to hidden before initView has run would call
        // refreshUserInfo on views that are not set up yet.
        if (!hidden && viewCreated) {
            refreshUserInfo();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Covers returns from activities started here, such as login or VIP purchase, while
        // onHiddenChanged covers the fragment being shown again through hide and show.
        refreshUserInfo();
    }
}
