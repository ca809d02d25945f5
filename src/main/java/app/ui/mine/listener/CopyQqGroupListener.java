/*
 * Copies the group number from the qq_num string resource to the system clipboard as plain text
 * labelled "Label", then confirms with a toast.
 */
package app.ui.mine.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.welsaro.bfq.R;
import com.welsaro.bfq.ui.mine.ContactUsActivity;

import common.util.CommonUtils;

public final class CopyQqGroupListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public CopyQqGroupListener(ContactUsActivity contactUsActivity) {
        this.activity = contactUsActivity;
    }

    @Override
    public final void onClick(View view) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", activity.getString(R.string.qq_num)));
        // The clipboard service comes from the activity itself, but the toast uses that activity's
        // activity field as its context.
        CommonUtils.showToast(activity.activity, "\u5df2\u5c06QQ\u7fa4\u53f7\u590d\u5236\u5230\u7c98\u8d34\u677f");
    }
}
