/*
 * A Kotlin no-argument callback that MainActivity can run to open SettingPasswordGuideActivity;
 * invoke returns null as its raw Function0 result.
 */
package app.listener;

import android.content.Intent;

import com.welsaro.bfq.ui.MainActivity;
import com.welsaro.bfq.ui.SettingPasswordGuideActivity;

import kotlin.jvm.functions.Function0;

public final class MainSettingPasswordGuideAction implements Function0 {

    public final MainActivity mainActivity;

    public MainSettingPasswordGuideAction(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final Object invoke() {
        mainActivity.startActivity(new Intent(mainActivity, SettingPasswordGuideActivity.class));
        return null;
    }
}
