package app.ui.dialog.listeners;

import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.utils.ToastUtils;

/**
 * EditFileDialog 的确认监听器
 * Dialog确认监听器 - 验证输入并返回结果
 */
public final class EditFileConfirmListener implements View.OnClickListener {
    /**
     * Checks the entered name and passes it on.
     */
    public final EditFileDialog dialog;
    public final EditFileDialog.ConfirmListener callback;

    /**
     * 构造函数
     *
     * @param dialog 外部Dialog引用
     * @param callback 回调监听器
     */
    public EditFileConfirmListener(EditFileDialog dialog,
                                   EditFileDialog.ConfirmListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Blank or whitespace-only input keeps the dialog open and shows the field's hint as a toast.
        if (TextUtils.isEmpty(dialog.binding.editName.getText().toString().trim())) {
            ToastUtils.showToast(dialog.context, dialog.binding.editName.getHint().toString());
        } else {
            // 确认按钮
            dialog.dialog.dismiss();
            if (callback != null) {
                callback.onConfirm(dialog.binding.editName.getText().toString().trim());
            }
        }
    }
}
