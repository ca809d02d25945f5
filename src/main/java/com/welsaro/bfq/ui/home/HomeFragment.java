/*
 * Home tab screen built on the MvvmFragment base. It supplies its view model, layout and a fixed
 * binding variable, then in initListeners gives each of five entry rows a click listener built
 * with this fragment. The same method reads the stored server config and hides the optional row
 * when its value is 1. initView fills the ad container with an info-stream ad whose id comes from
 * the stored ad config.
 */
package com.welsaro.bfq.ui.home;

import android.view.View;

import com.player.app.ad.InfoStreamAdHelper;
import app.home.callbacks.HomeGuideClickListener;
import app.home.callbacks.HomeImageClickListener;
import app.home.callbacks.HomeVideoClickListener;
import app.home.callbacks.PasswordOpenClickListener;
import app.home.callbacks.PasswordSettingClickListener;
import app.util.AppConfigStore;
import com.welsaro.bfq.R;
import com.welsaro.bfq.bean.MyAppServerConfigInfo;
import com.welsaro.bfq.databinding.FragmentHomeBinding;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;

/**
 * 首页
 */
public class HomeFragment extends MvvmFragment {


    @Override
    public BaseViewModel createViewModel() {
        // The base class's getViewModel result is cast to the home view model, which holds no
        // state of its own.
        return (HomeFragmentViewModel) getViewModel(HomeFragmentViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public int getBindingVariable() {
        return 3;
    }

    @Override
    public boolean useSharedViewModel() {
        return false;
    }

    @Override
    public void initListeners() {
        ((FragmentHomeBinding) binding).layoutPasswordOpen.setOnClickListener(new PasswordOpenClickListener(this));
        ((FragmentHomeBinding) binding).layoutPasswordSetting.setOnClickListener(new PasswordSettingClickListener(this));
        ((FragmentHomeBinding) binding).layoutImage.setOnClickListener(new HomeImageClickListener(this));
        ((FragmentHomeBinding) binding).layoutVideo.setOnClickListener(new HomeVideoClickListener(this));
        ((FragmentHomeBinding) binding).layoutGuide.setOnClickListener(new HomeGuideClickListener(this));

        MyAppServerConfigInfo serverConfig = AppConfigStore.getServerConfig(requireContext());
        // Only a value of exactly 1 hides the row; INVISIBLE keeps its space in the layout, so the
        // rows around it do not shift.
        if (serverConfig.getValue() == 1) {
            ((FragmentHomeBinding) binding).layoutOptional.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Uses binding for the ad container, so the binding must already exist here; the ad id is read
     * fresh from AppConfigStore on each call.
     */
    @Override
    public void initView(View view) {
        // 加载信息流广告
        new InfoStreamAdHelper(requireActivity()).loadInfoStream(((FragmentHomeBinding) binding).adContainer,
                AppConfigStore.getAdConfig(requireContext()).getInfoStreamId());
    }

    @Override
    public void initData() {
    }
}
