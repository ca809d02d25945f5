/*
 * Runs the password lock settings as a small state machine on passwordMode: null shows the option
 * rows, while NEW, UPDATE or CLEAR shows the four-digit entry with a matching title and tip. The
 * option and back listeners are built with this activity and reach its public fields and methods.
 * The shared FourDigitWatcher hands four digits to onPasswordEntered, and refresh() returns to the
 * rows whenever the stored password may have changed. The icon dialogs move between EMPTY, SETTING
 * and SUCCESS, and applying an icon changes which launcher alias is enabled.
 */
package com.welsaro.bfq.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;
import com.welsaro.bfq.databinding.ActivitySettingPasswordBinding;
import com.welsaro.bfq.dialog.ReplaceIconDialog;

import java.util.Arrays;
import java.util.List;

import app.listener.ClearPasswordClickListener;
import app.listener.FinishPasswordClickListener;
import app.listener.NewPasswordClickListener;
import app.listener.SettingPasswordClickListener;
import app.listener.SettingPasswordRefreshAction;
import app.listener.UpdatePasswordClickListener;
import app.listener.VerifyPasswordDialogRunnable;
import app.listener.VerifyPasswordRunnable;
import app.util.AppConfigStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Password lock settings: set a new four-digit password (VIP), change or remove it after entering
 * the current one, and replace the launcher icon. Extra "type" 1 opens the icon choice at once.
 */
public class SettingPasswordActivity extends AppCompatActivity {

    /** What the four-digit entry is for. */
    public enum PasswordMode {CLEAR, NEW, UPDATE}

    /** Look of SettingPasswordSuccessDialog: a password was set, or removing it is asked. */
    public enum PasswordStatus {NEW, CANCEL}

    /** Look of ReplaceIconDialog: no password yet, choosing an icon, icon applied. */
    public enum IconStatus {EMPTY, SETTING, SUCCESS}

    /**
     * Launcher aliases are named by this prefix plus a number from 1 to 9; applyIcon builds each
     * name by appending the number.
     */
    private static final String ALIAS_PREFIX = "com.welsaro.bfq.ui.CalcAlias";
    /**
     * Launcher component that applyIcon turns off; nothing shown here turns it back on.
     */
    private static final String DEFAULT_LAUNCHER = "com.welsaro.bfq.ui.DefaultLauncher";

    public ActivitySettingPasswordBinding binding;
    /** Null while the option rows are shown. */
    public PasswordMode passwordMode;
    public List<TextView> passwordViews;
    /**
     * Start mode from the "type" extra; only 1 changes behavior, opening the icon dialog right
     * after the first refresh.
     */
    public int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_password);
        type = getIntent().getIntExtra("type", 0);
        passwordViews = Arrays.asList(binding.tvPassword1, binding.tvPassword2, binding.tvPassword3, binding.tvPassword4);

        binding.ivBack.setOnClickListener(new FinishPasswordClickListener(this));
        binding.tvNewPassword.setOnClickListener(new NewPasswordClickListener(this));
        binding.tvUpdatePassword.setOnClickListener(new UpdatePasswordClickListener(this));
        binding.tvClearPassword.setOnClickListener(new ClearPasswordClickListener(this));
        binding.layoutReplaceIcon.setOnClickListener(new SettingPasswordClickListener(this));
        binding.passwordInput.addTextChangedListener(new FourDigitWatcher(passwordViews) {
            @Override
            public void onFourDigits(String text) {
                // Digits typed while the option rows are shown are ignored, and each mode change
                // empties the input anyway.
                if (passwordMode != null) {
                    onPasswordEntered(text);
                }
            }
        });

        // refresh() runs before the icon dialog so the rows and passwordMode match the stored
        // password; it also empties the entry.
        refresh();
        if (type == 1) {
            onSettingClick();
        }
    }

    /**
     * A new password is stored, then confirmed like a typed one; a change or removal first checks
     * the current password.
     */
    private void onPasswordEntered(String text) {
        if (passwordMode == PasswordMode.NEW) {
            // Only the first four characters are stored; for input "12345", "1234" is saved.
            AppConfigStore.savePassword(this, text.substring(0, 4));
            // post runs the runnable later on the UI thread, after this text-change callback has
            // returned; it receives the full typed text.
            binding.passwordInput.post(new VerifyPasswordRunnable(this, text));
        } else {
            // UPDATE and CLEAR share this path, so any difference between them is left to
            // VerifyPasswordDialogRunnable, which gets this activity and the typed text.
            binding.passwordInput.post(new VerifyPasswordDialogRunnable(this, text));
        }
    }

    /** Shows the option rows that fit the stored password and leaves the entry. */
    public void refresh() {
        // An empty stored string counts as no password: then only the set row is shown, otherwise
        // only the change and remove rows.
        boolean hasPassword = !AppConfigStore.getPassword(this).isEmpty();
        binding.tvNewPassword.setVisibility(hasPassword ? View.GONE : View.VISIBLE);
        binding.tvUpdatePassword.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        binding.tvClearPassword.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        // Resetting the mode first makes refreshPasswordMode take the option-rows branch.
        passwordMode = null;
        refreshPasswordMode();
    }

    /** Shows the entry for passwordMode (the option rows when it is null), emptied. */
    public void refreshPasswordMode() {
        // Emptying the input also blanks the four boxes through the watcher; at length zero
        // onFourDigits is not called.
        binding.passwordInput.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (passwordMode == null) {
            binding.tvTitle.setText("密码锁");
            binding.layoutOptions.setVisibility(View.VISIBLE);
            binding.layoutPassword.setVisibility(View.GONE);
            // The keyboard is hidden because no entry is visible in this state.
            imm.hideSoftInputFromWindow(binding.passwordInput.getWindowToken(), 0);
            return;
        }
        switch (passwordMode) {
            case NEW:
                binding.tvTitle.setText("设置密码");
                binding.tvPasswordTip.setText("请设置4位数字密码");
                break;
            case UPDATE:
                binding.tvTitle.setText("修改密码");
                binding.tvPasswordTip.setText("请输入原密码");
                break;
            // CLEAR lands in default, so any mode other than NEW or UPDATE gets the
            // remove-password title and tip.
            default:
                binding.tvTitle.setText("解除密码");
                binding.tvPasswordTip.setText("请输入当前密码");
                break;
        }
        binding.layoutOptions.setVisibility(View.GONE);
        binding.layoutPassword.setVisibility(View.VISIBLE);
        binding.passwordInput.requestFocus();
        // showSoftInput only acts on a focused view, which is why focus is requested first;
        // SHOW_IMPLICIT lets the system decline.
        imm.showSoftInput(binding.passwordInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The icon replacement row: asks for a password first when none is set. */
    public void onSettingClick() {
        // An empty stored password picks EMPTY, otherwise SETTING; with "1234" stored, the SETTING
        // dialog opens.
        showIconDialog(AppConfigStore.getPassword(this).isEmpty() ? IconStatus.EMPTY : IconStatus.SETTING);
    }

    private void showIconDialog(final IconStatus status) {
        ReplaceIconDialog dialog = new ReplaceIconDialog(status);
        dialog.onIconSelected = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                // position is only used in the SETTING state; in EMPTY any selection starts
                // new-password entry, and in SUCCESS a selection does nothing.
                if (status == IconStatus.EMPTY) {
                    // "去设置": set a password first.
                    new NewPasswordClickListener(SettingPasswordActivity.this).onClick(binding.tvNewPassword);
                } else if (status == IconStatus.SETTING) {
                    applyIcon(position);
                    // A new dialog in the SUCCESS state is opened after the alias switch.
                    showIconDialog(IconStatus.SUCCESS);
                }
                return Unit.INSTANCE;
            }
        };
        if (status == IconStatus.SUCCESS) {
            // "重新设置": choose again.
            dialog.onDismissed = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Dismissing a SUCCESS dialog always reopens SETTING, so the two states
                    // alternate for as long as the user keeps choosing.
                    showIconDialog(IconStatus.SETTING);
                    return Unit.INSTANCE;
                }
            };
        } else {
            // EMPTY and SETTING dialogs hand their dismissal to SettingPasswordRefreshAction,
            // which gets this activity.
            dialog.onDismissed = new SettingPasswordRefreshAction(this);
        }
        dialog.show(getSupportFragmentManager(), "ReplaceIconDialog");
    }

    /**
     * Makes the launcher show CalcAlias(position + 1): enables that alias and disables the default
     * launcher entry and the other aliases.
     */
    private void applyIcon(int position) {
        PackageManager pm = getPackageManager();
        // Positions are 0-based and aliases 1-based: position 0 enables CalcAlias1 and position 8
        // enables CalcAlias9.
        int chosen = position + 1;
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), ALIAS_PREFIX + chosen),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(getPackageName(), DEFAULT_LAUNCHER),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // Disables every other alias from 1 to 9, leaving exactly one alias enabled; e.g. chosen 3
        // disables 1, 2 and 4 through 9.
        for (int i = 1; i <= 9; i++) {
            if (i != chosen) {
                pm.setComponentEnabledSetting(new ComponentName(getPackageName(), ALIAS_PREFIX + i),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
        }
    }
}
