/*
 * Holds the two button views of dialog_guide_setting and inflates that layout with a parent and
 * attach flag chosen by the caller.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of dialog_guide_setting: the cancel and go-to-setting buttons.
 */
public abstract class DialogGuideSettingBinding extends PlainBinding {
    @NonNull
    public final View guideSettingCancel;
    @NonNull
    public final View guideSettingGoAction;

    protected DialogGuideSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View guideSettingCancel,
            View guideSettingGoAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideSettingCancel = guideSettingCancel;
        this.guideSettingGoAction = guideSettingGoAction;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; when it is false, root only
     * supplies layout params for the new view. A null root with false gives an unattached view
     * with no such params.
     */
    public static DialogGuideSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_guide_setting, root, attachToRoot);
    }
}
