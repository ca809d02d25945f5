/*
 * Handles the custom button on the one-tap verify page by sending the user to phone/SMS login. On
 * click it shows a toast, starts LoginPhoneActivity for a result and then quits the verify page
 * through the controller's verifyHelper.
 */
package app.login.flow.verify;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.welsaro.bfq.ui.login.LoginPhoneActivity;
import com.umeng.umverify.listener.UMCustomInterface;

public final class SmsLoginSwitchListener implements UMCustomInterface {
    public final SecondaryVerifyController loginPage;

    public SmsLoginSwitchListener(SecondaryVerifyController smsLoginPage) {
        this.loginPage = smsLoginPage;
    }

    @Override
    public final void onClick(Context context) {
        Toast.makeText(loginPage.context, "切换到短信登录方式", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(loginPage.activity, LoginPhoneActivity.class);
        loginPage.activity.startActivityForResult(intent, 1002);
        loginPage.verifyHelper.quitLoginPage();
    }
}
