/*
 * Opens SettingPasswordActivity with the extra "type" set to 1, unlike PasswordOpenClickListener,
 * which sends none.
 */
package app.home.callbacks;

import android.content.Intent;
import android.view.View;

import com.welsaro.bfq.ui.SettingPasswordActivity;
import com.welsaro.bfq.ui.home.HomeFragment;

import java.util.Objects;

public final class PasswordSettingClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        // requireContext() throws IllegalStateException if the fragment is not attached to a
        // context.
        Intent intent = new Intent(homeFragment.requireContext(), SettingPasswordActivity.class);
        intent.putExtra("type", 1);
        homeFragment.startActivity(intent);
    }

    public PasswordSettingClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
