/*
 * Builds the binding for activity_setting_password_guide by looking up each of its views under the
 * inflated root and handing them to the parent constructor. Nothing is bound or refreshed
 * afterwards.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of activity_setting_password_guide; it has no bindings to run.
 */
public class ActivitySettingPasswordGuideBindingImpl extends ActivitySettingPasswordGuideBinding {

    public ActivitySettingPasswordGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Arguments are positional, so the twelve lookups must stay in the parent constructor's
        // parameter order, and 0 declares no observable fields. Each id must exist under root,
        // because findViewById yields null for a missing id.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_content),
                root.findViewById(R.id.ll_password),
                root.findViewById(R.id.tv_password1),
                root.findViewById(R.id.tv_password2),
                root.findViewById(R.id.tv_password3),
                root.findViewById(R.id.tv_password4),
                root.findViewById(R.id.password_input),
                root.findViewById(R.id.ll_replace),
                root.findViewById(R.id.tv_password_tip),
                root.findViewById(R.id.rv_icons),
                root.findViewById(R.id.btn_next));
    }
}
