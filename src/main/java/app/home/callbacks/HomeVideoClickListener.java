/*
 * Opens FileActivity in video mode for users who pass the access check, otherwise launches
 * VipPayNavigator with all four arguments null.
 */
package app.home.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.home.FileActivity;
import com.welsaro.bfq.ui.home.HomeFragment;

import java.util.Objects;

import app.util.AppConfigStore;
import app.ui.vip.VipPayNavigator;

public final class HomeVideoClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        // Either a real VIP account or a non-zero server config value grants access; only a
        // non-VIP with a zero value reaches the payment path.
        if (MyApplication.getUserInfo().isRealVip() || AppConfigStore.getServerConfig(homeFragment.requireContext()).getValue() != 0) {
            Context requireActivity = homeFragment.requireActivity();
            int i = FileActivity.DEFAULT_POSITION;
            // fileType 0 matches the value FileMoveCallback maps to the ".video" folder.
            requireActivity.startActivity(new Intent(requireActivity, FileActivity.class).putExtra("fileType", 0));
            return;
        }
        new VipPayNavigator(homeFragment.requireActivity()).launchForResult(null, null, null, null);
    }

    public HomeVideoClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
