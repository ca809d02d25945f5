/*
 * Checks the suggestion form on submit: content first, then contact. Each empty field gets its own
 * toast, and only when both are filled does it thank the user and close the screen.
 */
package app.ui.mine.listener;

import android.text.TextUtils;
import android.view.View;

import com.welsaro.bfq.ui.mine.SuggestionActivity;

import common.util.CommonUtils;

public final class SuggestionSubmitListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionSubmitListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String content = activity.binding.etContent.getText().toString();
        String contact = activity.binding.etContact.getText().toString();

        // TextUtils.isEmpty checks only length, so a field holding only spaces counts as filled.
        if (TextUtils.isEmpty(content)) {
            CommonUtils.showToast(activity, "请输入意见建议内容");
        } else if (TextUtils.isEmpty(contact)) {
            CommonUtils.showToast(activity, "请输入您的联系方式");
        } else {
            // This branch sends nothing anywhere; the entered text is used only for the two
            // emptiness checks.
            CommonUtils.showToast(activity, "非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~");
            activity.finish();
        }
    }
}
