/*
 * Opens GuideActivity from the home fragment when the bound view is clicked.
 */
package app.home.callbacks;

import android.content.Intent;
import android.view.View;

import com.welsaro.bfq.ui.GuideActivity;
import com.welsaro.bfq.ui.home.HomeFragment;

import java.util.Objects;

public final class HomeGuideClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        // requireContext() below throws IllegalStateException when the fragment is detached.
        Objects.requireNonNull(homeFragment);
        homeFragment.startActivity(new Intent(homeFragment.requireContext(), GuideActivity.class));
    }

    public HomeGuideClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
