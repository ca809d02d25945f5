/*
 * Holds the account-cancel screen's notice text and confirm control. A static factory inflates the
 * layout and returns its binding.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of activity_log_out (注销账号).
 */
public abstract class ActivityLogOutBinding extends PlainBinding {
    @NonNull
    public final TextView noticeText;

    @NonNull
    public final View logOutButton;

    protected ActivityLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noticeText, View logOutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeText = noticeText;
        this.logOutButton = logOutButton;
    }

    /**
     * Passes no parent and does not attach, so the caller must set the returned root as content or
     * add it to a container itself.
     */
    public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_log_out, null, false);
    }
}
