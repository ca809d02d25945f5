/*
 * Runs when the extra button on the one-key login page is tapped, and moves the user to
 * LoginPhoneActivity. It reads the activity and the UMVerifyHelper from the
 * PrimaryVerifyController that created it, and the loading dialog from ProgressDialogHolder. It
 * then dismisses the dialog, starts the phone screen for a result and closes the verify page, in
 * that order.
 */
package app.login.flow.verify;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.welsaro.bfq.ui.login.LoginPhoneActivity;
import com.umeng.umverify.listener.UMCustomInterface;

/**
 * Button on the one-key login page that hands the user over to phone-number login.
 */
public final class OtherPhoneLoginClickListener implements UMCustomInterface {
    public final PrimaryVerifyController loginPage;

    public OtherPhoneLoginClickListener(PrimaryVerifyController oneKeyLoginPage) {
        this.loginPage = oneKeyLoginPage;
    }

    @Override
    public final void onClick(Context context) {
        // Dismiss the shared progress dialog first so it does not stay over the next screen.
        ProgressDialog progressDialog = ProgressDialogHolder.dialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(loginPage.activity, LoginPhoneActivity.class);
        // The launching activity gets request code 200 back in onActivityResult.
        loginPage.activity.startActivityForResult(intent, 200);
        // Quit the verify page only after the phone login screen has been started.
        loginPage.verifyHelper.quitLoginPage();
    }
}
