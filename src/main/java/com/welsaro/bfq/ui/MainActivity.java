/*
 * Hosts two tab fragments in one container and switches between them by visibility instead of
 * replacing them. Tab clicks go through HomeTabAction and MineTabAction, which get the view model;
 * its selectedTab LiveData is observed and drives showTab, which toggles the fragments and the tab
 * highlight. showTab uses both fragment fields, so initView has to set them before the observer
 * first fires. initData opens the password guide dialog when no password is stored.
 */
package com.welsaro.bfq.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;
import com.welsaro.bfq.R;
import com.welsaro.bfq.databinding.ActivityMainBinding;
import com.welsaro.bfq.dialog.GuideSettingDialog;
import com.welsaro.bfq.ui.home.HomeFragment;
import com.welsaro.bfq.ui.mine.MineFragment;

import app.listener.HomeTabAction;
import app.listener.MainSettingPasswordGuideAction;
import app.listener.MineTabAction;
import app.util.AppConfigStore;
import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 主页面：底部两个标签切换首页和我的；还没设置密码时弹出设置密码引导。
 */
public class MainActivity extends MvvmActivity<ActivityMainBinding, MainActivityViewModel> {
    public HomeFragment homeFragment;
    public MineFragment mineFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BaseViewModel createViewModel() {
        return provideViewModel(MainActivityViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public void initView() {
        // Both tabs are added once and then only shown or hidden; after a re-creation the
        // fragment manager already holds them.
        FragmentManager fragmentManager = getSupportFragmentManager();
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home");
        mineFragment = (MineFragment) fragmentManager.findFragmentByTag("mine");
        // Both fragments are created and added in one transaction; mine starts hidden, matching
        // selectedTab's initial value of 0.
        if (homeFragment == null || mineFragment == null) {
            homeFragment = new HomeFragment();
            mineFragment = new MineFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.fl_container, homeFragment, "home")
                    .add(R.id.fl_container, mineFragment, "mine")
                    .hide(mineFragment)
                    .commit();
        }
    }

    @Override
    public void initListeners() {
        final BindingAction homeTab = new HomeTabAction(viewModel);
        final BindingAction mineTab = new MineTabAction(viewModel);
        binding.tabHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeTab.call();
            }
        });
        binding.tabMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mineTab.call();
            }
        });
        // LiveData hands its current value to the observer once the activity is started, so the
        // first call is showTab(0) with no click needed.
        viewModel.selectedTab.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer tab) {
                showTab(tab);
            }
        });
    }

    @Override
    public void initData() {
        // An empty stored password means none is set; the dialog's callback is given this
        // activity.
        if (AppConfigStore.getPassword(this).isEmpty()) {
            GuideSettingDialog dialog = new GuideSettingDialog();
            dialog.callback = new MainSettingPasswordGuideAction(this);
            dialog.show(getSupportFragmentManager(), "GuideSettingDialog");
        }
    }

    /**
     * Shows the home tab for 0 and the mine tab for 1, hiding the other.
     */
    public void showTab(int tab) {
        // Only 1 selects mine; 0 or any other value shows home. For tab 1, home is hidden, mine
        // shown, tabMine selected and tabHome cleared.
        boolean mine = tab == 1;
        getSupportFragmentManager().beginTransaction()
                .hide(mine ? homeFragment : mineFragment)
                .show(mine ? mineFragment : homeFragment)
                .commit();
        binding.tabHome.setSelected(!mine);
        binding.tabMine.setSelected(mine);
    }
}
