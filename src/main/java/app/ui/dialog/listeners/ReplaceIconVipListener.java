/*
 * Puts icon replacement behind VIP status. A user who is not a real VIP, while the server config
 * value is 0, is sent to the VIP payment screen and the dialog stays open. Otherwise the listener
 * acts like the select listener: it passes the adapter's selected position to onIconSelected and
 * dismisses the dialog.
 */
package app.ui.dialog.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.dialog.ReplaceIconDialog;

import app.ui.vip.VipPayNavigator;
import app.util.AppConfigStore;
import kotlin.jvm.functions.Function1;

/**
 * ReplaceIconDialog 的VIP按钮监听器
 * Dialog VIP监听器 - VIP用户选择图标，非VIP用户跳转VIP页面
 */
public final class ReplaceIconVipListener implements View.OnClickListener {
    public final ReplaceIconDialog dialog;

    /**
     * 构造函数
     */
    public ReplaceIconVipListener(ReplaceIconDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both conditions must hold to block the choice; a nonzero server value lets non-VIP users
        // select as well.
        if (!MyApplication.getUserInfo().isRealVip() &&
                AppConfigStore.getServerConfig(dialog.requireContext()).getValue() == 0) {
            FragmentActivity activity = dialog.requireActivity();
            new VipPayNavigator(activity).launchForResult(null, null, null, null);
        } else {
            Function1 callback = dialog.onIconSelected;
            if (callback != null) {
                callback.invoke(dialog.adapter.selectedPosition);
            }
            dialog.dismiss();
        }
    }
}
