/*
 * Click handler for the guide screen's next action: when an icon adapter is set it reads the icon
 * entry at the adapter's selected position, and it then finishes the SettingPasswordGuideActivity.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.adapter.ReplaceIconAdapter;
import com.welsaro.bfq.bean.Icons;
import com.welsaro.bfq.ui.SettingPasswordGuideActivity;

public final class GuideNextClickListener implements View.OnClickListener {
    public final SettingPasswordGuideActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Icons icons;
        SettingPasswordGuideActivity settingPasswordGuideActivity = this.activity;
        ReplaceIconAdapter replaceIconAdapter = settingPasswordGuideActivity.iconAdapter;
        // iconAdapter may be null, and then the lookup is skipped and icons stays null; otherwise
        // selectedPosition must be a valid index into the icons list, or get throws.
        if (replaceIconAdapter != null) {
            icons = replaceIconAdapter.icons.get(replaceIconAdapter.selectedPosition);
        } else {
            icons = null;
        }
        settingPasswordGuideActivity.finish();
    }

    public GuideNextClickListener(SettingPasswordGuideActivity settingPasswordGuideActivity) {
        this.activity = settingPasswordGuideActivity;
    }

}
