/*
 * Back button handler for ContactUsActivity. It calls onBackPressed, so it matches the system back
 * key.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.mine.ContactUsActivity;

public final class ContactUsBackListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public ContactUsBackListener(ContactUsActivity contactUsActivity) {
        this.activity = contactUsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
