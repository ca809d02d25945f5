/*
 * Hosts the first-use password entry but holds no logic of its own: it exposes binding,
 * passwordViews and iconAdapter publicly and hands each edit of the input to
 * PasswordGuideTextWatcher, which is built with this activity and does the rest.
 */
package com.welsaro.bfq.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;
import com.welsaro.bfq.adapter.ReplaceIconAdapter;
import com.welsaro.bfq.databinding.ActivitySettingPasswordGuideBinding;

import java.util.Arrays;
import java.util.List;

import app.listener.PasswordGuideTextWatcher;

/**
 * First-use guide: the four typed digits become the password (PasswordGuideTextWatcher), then an
 * icon choice and "done" (GuideNextClickListener).
 */
public class SettingPasswordGuideActivity extends AppCompatActivity {

    public ActivitySettingPasswordGuideBinding binding;
    public List<TextView> passwordViews;
    /** Set by PasswordGuideTextWatcher once the password is saved. */
    public ReplaceIconAdapter iconAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_password_guide);
        // The boxes are listed by digit position, first to fourth.
        passwordViews = Arrays.asList(binding.tvPassword1, binding.tvPassword2, binding.tvPassword3, binding.tvPassword4);
        binding.passwordInput.addTextChangedListener(new PasswordGuideTextWatcher(this));
        // Focus goes to the input right away, so typing can start without a tap.
        binding.passwordInput.requestFocus();
    }
}
