/*
 * Opens SettingPasswordActivity with no extras; PasswordSettingClickListener opens the same screen
 * with "type" set to 1.
 */
package app.home.callbacks;

import android.content.Intent;
import android.view.View;

import com.welsaro.bfq.ui.SettingPasswordActivity;
import com.welsaro.bfq.ui.home.HomeFragment;

import java.util.Objects;

public final class PasswordOpenClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        // Fails fast with NullPointerException if the fragment field is null.
        Objects.requireNonNull(homeFragment);
        homeFragment.startActivity(new Intent(homeFragment.requireContext(), SettingPasswordActivity.class));
    }

    public PasswordOpenClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
