/*
 * A Kotlin one-argument callback that ignores its argument and opens the phone login screen from
 * the held fragment. It always returns null.
 */
package app.ui.mine.listener;

import android.content.Intent;

import com.welsaro.bfq.ui.login.LoginPhoneActivity;
import com.welsaro.bfq.ui.mine.MineFragment;

import kotlin.jvm.functions.Function1;

public final class MineLoginPhoneErrorCallback implements Function1 {
    public final MineFragment mineFragment;

    public MineLoginPhoneErrorCallback(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    /**
     * requireContext() throws IllegalStateException when the fragment is not attached, so this
     * callback may only fire while the fragment is added.
     */
    @Override
    public Object invoke(Object p1) {
        // The phone login result comes back to the fragment's onActivityResult with request code
        // 200.
        mineFragment.startActivityForResult(
                new Intent(mineFragment.requireContext(), LoginPhoneActivity.class), 200);
        return null;
    }
}
