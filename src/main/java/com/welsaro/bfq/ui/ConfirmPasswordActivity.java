/*
 * Checks a typed four-digit code against the stored password. Each edit of the input goes through
 * FourDigitWatcher, which mirrors the digits into the four boxes and calls checkPassword once four
 * characters are in. A match either opens MainActivity or only finishes, depending on the start
 * extra; a mismatch resets the entry.
 */
package com.welsaro.bfq.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;
import com.welsaro.bfq.databinding.ActivityConfrimPasswordBinding;

import java.util.Arrays;
import java.util.List;

import app.listener.ConfirmPasswordHeadHideListener;
import app.util.AppConfigStore;
import common.util.CommonUtils;

/**
 * Lock screen: asks for the four-digit password; the right one goes on to MainActivity when the
 * lock opens at start (isOpenSecret), else just closes; a wrong one is cleared with a toast.
 */
public class ConfirmPasswordActivity extends AppCompatActivity {

    public ActivityConfrimPasswordBinding binding;
    public List<TextView> passwordViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confrim_password);
        // Box order follows digit position: the watcher writes character i of the input into
        // element i.
        passwordViews = Arrays.asList(binding.tvPassword1, binding.tvPassword2, binding.tvPassword3, binding.tvPassword4);
        binding.tvHeadClose.setOnClickListener(new ConfirmPasswordHeadHideListener(this));
        binding.passwordInput.addTextChangedListener(new FourDigitWatcher(passwordViews) {
            @Override
            public void onFourDigits(String text) {
                // Only the first four characters are compared, e.g. input "12345" is checked as
                // "1234".
                checkPassword(text.substring(0, 4));
            }
        });
        binding.passwordInput.requestFocus();
    }

    private void checkPassword(String password) {
        if (password.equals(AppConfigStore.getPassword(this))) {
            // Without the extra (default false) the lock closes and goes to no other screen.
            if (getIntent().getBooleanExtra("isOpenSecret", false)) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        } else {
            CommonUtils.showToast(this, "密码错误，请重新输入");
            // Clearing the input runs the watcher again with empty text, which blanks all four
            // boxes without calling onFourDigits.
            binding.passwordInput.setText("");
        }
    }
}
