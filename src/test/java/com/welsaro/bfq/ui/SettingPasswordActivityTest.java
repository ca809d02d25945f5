/*
 * Exercises SettingPasswordActivity through its options (new, change and clear password) and
 * through the icon replacement dialog opened by a "type" extra of 1. Digits are appended to
 * passwordInput and the activity reacts as the fourth arrives, which completes a step. Results are
 * read from AppConfigStore, from the fragment manager by dialog tag, and from the shadow
 * activity's started intents. Tests that need a VIP start a server through
 * VaultTestSupport.loginAsVip, which the @After hook stops; the others run as a non-VIP user.
 * Launcher icon state is read from PackageManager component enabled settings.
 */
package com.welsaro.bfq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welsaro.bfq.R;
import com.welsaro.bfq.VaultTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.AppConfigStore;
import standin.server.AppServer;

/** The password lock settings: new, change and remove the password, replace the launcher icon. */
@RunWith(RobolectricTestRunner.class)
public class SettingPasswordActivityTest {
    /**
     * Set only by tests that log in as VIP and null otherwise, which is why stopServer checks it.
     */
    private AppServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static SettingPasswordActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingPasswordActivity.class);
        // A type of 0 puts no extra on the intent at all, so the activity sees its default mode.
        if (type != 0) {
            intent.putExtra("type", type);
        }
        SettingPasswordActivity activity = Robolectric.buildActivity(SettingPasswordActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Types the digits one by one, as the keyboard does. */
    static void type(EditText input, String digits) {
        // Appending one character at a time means any listener on the field sees each intermediate
        // length from 1 to 4, as it would with keypad input.
        for (char digit : digits.toCharArray()) {
            input.append(String.valueOf(digit));
        }
        // Idle afterwards so dialogs shown or activities started in response have run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialog(SettingPasswordActivity activity, String tag) {
        // Idles first so a dialog shown by the last action is committed. The cast fails if the tag
        // is missing, and getView returns the dialog fragment's content view.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void storePassword(String password) {
        AppConfigStore.savePassword(RuntimeEnvironment.getApplication(), password);
    }

    /**
     * Returns one of the PackageManager COMPONENT_ENABLED_STATE values; a component never changed
     * reports DEFAULT.
     */
    private static int state(String component) {
        return RuntimeEnvironment.getApplication().getPackageManager().getComponentEnabledSetting(
                new ComponentName(RuntimeEnvironment.getApplication(), component));
    }

    @Test
    public void newPasswordIsSavedThenConfirmedAtTheLockScreen() {
        server = VaultTestSupport.loginAsVip();
        // tvNewPassword is usable here only because no password is stored; the change test shows
        // it GONE once one exists.
        SettingPasswordActivity activity = open(0);

        activity.binding.tvNewPassword.performClick();
        assertEquals("设置密码", activity.binding.tvTitle.getText().toString());
        type(activity.binding.passwordInput, "1234");

        // The password is saved as soon as the fourth digit is typed, with no second entry to
        // confirm it.
        assertEquals("1234", AppConfigStore.getPassword(activity));
        View success = dialog(activity, "SettingPasswordSuccessDialog");
        assertTrue(text(success, R.id.tv_message).startsWith("您的密码是:1234"));
        // The success dialog's secondary button leads to the lock screen and finishes this page.
        success.findViewById(R.id.btn_secondary).performClick();
        assertEquals(ConfirmPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newPasswordForANonVipOpensTheVipPage() {
        SettingPasswordActivity activity = open(0);

        // For a non-VIP the click opens a page whose class name contains Vip, and the password
        // entry stays hidden.
        activity.binding.tvNewPassword.performClick();

        String next = shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
        assertTrue(next, next.contains("Vip"));
        assertEquals(View.GONE, activity.binding.layoutPassword.getVisibility());
    }

    @Test
    public void changeChecksTheOldPasswordThenSavesTheNewOne() {
        storePassword("4321");
        SettingPasswordActivity activity = open(0);
        assertEquals(View.GONE, activity.binding.tvNewPassword.getVisibility());

        activity.binding.tvUpdatePassword.performClick();
        assertEquals("请输入原密码", activity.binding.tvPasswordTip.getText().toString());
        // A wrong old password shows a toast and empties the field, so the next four digits start
        // fresh.
        type(activity.binding.passwordInput, "0000");
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.binding.passwordInput.getText().toString());
        type(activity.binding.passwordInput, "4321");
        // Once the old password matches, the tip switches to the new-password prompt and the next
        // four digits become the new password.
        assertEquals("请设置4位数字密码", activity.binding.tvPasswordTip.getText().toString());
        type(activity.binding.passwordInput, "5678");

        assertEquals("5678", AppConfigStore.getPassword(activity));
        assertTrue(text(dialog(activity, "SettingPasswordSuccessDialog"), R.id.tv_message).startsWith("您的密码是:5678"));
    }

    @Test
    public void clearRemovesThePasswordAfterChecking() {
        storePassword("4321");
        SettingPasswordActivity activity = open(0);

        activity.binding.tvClearPassword.performClick();
        type(activity.binding.passwordInput, "4321");
        View ask = dialog(activity, "SettingPasswordSuccessDialog");
        assertEquals("要解除密码吗？", text(ask, R.id.tv_title));
        ask.findViewById(R.id.btn_secondary).performClick();

        // Clearing stores an empty string, so getPassword returns "" rather than null afterwards.
        assertEquals("", AppConfigStore.getPassword(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRemoveQuestionKeepsItsLookAndButtonsAcrossARotation() {
        storePassword("4321");
        ActivityController<SettingPasswordActivity> controller = Robolectric.buildActivity(SettingPasswordActivity.class).setup();
        controller.get().binding.tvClearPassword.performClick();
        type(controller.get().binding.passwordInput, "4321");
        // Waits for the question dialog so it is in the fragment manager before the activity is
        // recreated.
        dialog(controller.get(), "SettingPasswordSuccessDialog");

        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // dialog. The test then requires the restored dialog to keep its title and its button to
        // still clear the password and finish the new activity instance.
        controller.recreate();
        SettingPasswordActivity activity = controller.get();
        View ask = dialog(activity, "SettingPasswordSuccessDialog");
        assertEquals("要解除密码吗？", text(ask, R.id.tv_title));
        ask.findViewById(R.id.btn_secondary).performClick();
        assertEquals("", AppConfigStore.getPassword(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chosenIconReplacesTheLauncherEntryForAVip() {
        server = VaultTestSupport.loginAsVip();
        storePassword("4321");
        // Type 1 opens the page straight into ReplaceIconDialog.
        SettingPasswordActivity activity = open(1);

        View choose = dialog(activity, "ReplaceIconDialog");
        RecyclerView icons = choose.findViewById(R.id.rv_icons);
        // laidOut makes the RecyclerView lay out its rows so getChildAt returns one. The third row
        // is chosen, and the assertions expect it to enable CalcAlias3.
        VaultTestSupport.laidOut(icons).getChildAt(2).performClick();
        choose.findViewById(R.id.btn_confirm).performClick();

        // After the swap, the chosen alias is enabled while DefaultLauncher and CalcAlias1 are
        // disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("com.welsaro.bfq.ui.CalcAlias3"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.welsaro.bfq.ui.DefaultLauncher"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.welsaro.bfq.ui.CalcAlias1"));
        assertEquals("图标已替换成功", text(dialog(activity, "ReplaceIconDialog"), R.id.tv_tips));
    }

    @Test
    public void iconChoiceForANonVipOpensTheVipPage() {
        storePassword("4321");
        SettingPasswordActivity activity = open(1);

        dialog(activity, "ReplaceIconDialog").findViewById(R.id.btn_confirm).performClick();

        String next = shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
        assertTrue(next, next.contains("Vip"));
        // DEFAULT shows the non-VIP path never changed the launcher component.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state("com.welsaro.bfq.ui.DefaultLauncher"));
    }

    @Test
    public void iconReplacementNeedsAPasswordFirst() {
        // No password is stored, so the dialog opens with only a tip instead of an icon choice.
        SettingPasswordActivity activity = open(1);

        View empty = dialog(activity, "ReplaceIconDialog");
        assertEquals("要先设置密码锁才能使用该功能哦", text(empty, R.id.tv_tips));
        empty.findViewById(R.id.btn_cancel).performClick();
        // Idle so the dismissal commits before checking that the tag is gone.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("ReplaceIconDialog"));
        // The options panel stays visible after cancelling.
        assertEquals(View.VISIBLE, activity.binding.layoutOptions.getVisibility());
    }
}
