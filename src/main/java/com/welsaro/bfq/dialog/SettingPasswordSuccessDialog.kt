/*
 * Shows a non-cancelable, centered dialog after a password step. CANCEL gets a warning layout, and
 * every other status gets a success layout. Both messages include the password read from
 * AppConfigStore. The status is stored in the fragment arguments and read back on each use. The
 * two nullable callbacks are set by the opening page, or rebuilt from the host activity when the
 * dialog is re-created.
 */
package com.welsaro.bfq.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.listener.ClearPasswordInputAction
import app.listener.FinishSettingPasswordAction
import app.listener.ResetPasswordInputAction
import app.listener.StartConfirmPasswordAction
import app.util.AppConfigStore
import app.ui.dialog.listeners.PasswordSuccessPrimaryListener
import app.ui.dialog.listeners.PasswordSuccessSecondaryListener
import com.welsaro.bfq.R
import com.welsaro.bfq.databinding.DialogSettingSuccessBinding
import com.welsaro.bfq.ui.SettingPasswordActivity

/**
 * Defaults to NEW. The status is kept in the arguments, so a framework-recreated instance keeps it.
 */
class SettingPasswordSuccessDialog(status: SettingPasswordActivity.PasswordStatus = SettingPasswordActivity.PasswordStatus.NEW) :
    DialogFragment() {
    init {
        // This runs during construction, before any lifecycle call, so status can be read from
        // onViewCreated onward.
        arguments = Bundle().apply { putSerializable("status", status) }
    }
    /**
     * The bundle is read on every access. requireArguments throws if no arguments are set, and the
     * cast fails if the stored value is not a PasswordStatus.
     */
    private val status get() = requireArguments().getSerializable("status") as SettingPasswordActivity.PasswordStatus
    private lateinit var binding: DialogSettingSuccessBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSettingSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Override
    override fun onStart() {
        super.onStart()
        // Styling waits for onStart, when the window exists: transparent background, full width,
        // height that follows the content, centered.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = false

        // CANCEL gets the warning image and leaves the secondary button's text as the layout sets
        // it. All other statuses, including NEW, get the success layout.
        when (status) {
            SettingPasswordActivity.PasswordStatus.CANCEL -> {
                binding.ivIcon.setImageResource(R.drawable.vip_warn)
                binding.tvTitle.text = "要解除密码吗？"
                binding.btnPrimary.text = "取消"
                // The stored password is read when the view is built, so the message shows the
                // value current at that moment.
                binding.tvMessage.text =
                    "解除密码后，私密安全空间的安全不能得到保证!使用相关的功能时前不再需要密码，旧密码为"
                        .plus(AppConfigStore.getPassword(context)).plus(",再次提醒，请慎重选择!")
            }
            else -> {
                binding.ivIcon.setImageResource(R.drawable.vip)
                binding.btnPrimary.text = "重新设置"
                binding.tvTitle.text = "私密安全空间加密成功？"
                binding.tvMessage.text =
                    "您的密码是:".plus(AppConfigStore.getPassword(context))
                        .plus(",务必牢记您的密码。私密安全空间内的应用和数据与手机是完全隔绝的,为了保证空间的安全私密性,我们需要在应用启动时验证此密码。")
            }
        }

        // A re-created dialog lost the callbacks its page set; they are set again as that page sets
        // them for this status.
        if (savedInstanceState != null) {
            // Throws ClassCastException if another activity hosts the dialog.
            val page = requireActivity() as SettingPasswordActivity
            val cancel = status == SettingPasswordActivity.PasswordStatus.CANCEL
            // For CANCEL the callbacks are ClearPasswordInputAction and
            // FinishSettingPasswordAction. For any other status they are ResetPasswordInputAction
            // and StartConfirmPasswordAction, and the latter is also given this dialog.
            onPrimaryClick = if (cancel) ClearPasswordInputAction(page) else ResetPasswordInputAction(page)
            onSecondaryClick = if (cancel) FinishSettingPasswordAction(page) else StartConfirmPasswordAction(this, page)
        }

        binding.btnPrimary.setOnClickListener(PasswordSuccessPrimaryListener(this))
        binding.btnSecondary.setOnClickListener(PasswordSuccessSecondaryListener(this))

    }

    /**
     * Initialized to null during construction, so the restore done later in onViewCreated is not
     * overwritten.
     */
    @JvmField
    var onPrimaryClick: (() -> Unit)? = null
    @JvmField
    var onSecondaryClick: (() -> Unit)? = null

    companion object {
        const val DEFAULT_CODE = 0
    }
}
