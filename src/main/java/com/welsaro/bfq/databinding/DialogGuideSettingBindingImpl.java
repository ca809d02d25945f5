/*
 * Creates the guide-setting binding by looking up its two views under root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of dialog_guide_setting; it has no bindings to run.
 */
public class DialogGuideSettingBindingImpl extends DialogGuideSettingBinding {

    public DialogGuideSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both parameters are plain View, so any widget type under these ids is accepted.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.guide_setting_cancel),
                root.findViewById(R.id.guide_setting_go_action));
    }
}
