/*
 * Shows a non-cancelable, centered dialog whose content depends on the IconStatus given to its
 * constructor. For SETTING it shows a three-column grid of nine calculator icons. For SUCCESS and
 * EMPTY it shows a prompt without the grid. The window is styled in onStart and the views are
 * filled in onViewCreated, where each button gets a listener object that is handed the dialog
 * itself. The two callback fields are declared for callers to assign, but nothing in this class
 * calls them.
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
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.dialog.listeners.ReplaceIconCancelListener
import app.ui.dialog.listeners.ReplaceIconSelectListener
import app.ui.dialog.listeners.ReplaceIconVipListener
import com.welsaro.bfq.R
import com.welsaro.bfq.adapter.ReplaceIconAdapter
import com.welsaro.bfq.bean.Icons
import com.welsaro.bfq.databinding.DialogReplaceDialogBinding
import com.welsaro.bfq.ui.SettingPasswordActivity

/**
 * The status is held only as a constructor property, not in the fragment arguments, and is EMPTY
 * when no value is passed.
 */
class ReplaceIconDialog(private val status: SettingPasswordActivity.IconStatus = SettingPasswordActivity.IconStatus.EMPTY) :
    DialogFragment() {
    /**
     * Assigned in onViewCreated, so it stays null until the view exists. It is a plain field for
     * Java callers.
     */
    @JvmField
    var adapter: ReplaceIconAdapter? = null
    private lateinit var binding: DialogReplaceDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to container, because DialogFragment places
        // the returned root in the dialog itself.
        binding = DialogReplaceDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Override
    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is built, so styling waits for onStart. If there
        // is no dialog, the null-check chain skips all three settings.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog spans the full screen width, and its height follows its content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and touches outside the dialog do not dismiss it.
        isCancelable = false
        // Nine entries in a three-column grid make three rows, and each entry pairs a drawable
        // with a label.
        val iconList = mutableListOf(
            Icons(R.drawable.calc1, "计算器1"),
            Icons(R.drawable.calc2, "计算器2"),
            Icons(R.drawable.calc3, "计算器3"),
            Icons(R.drawable.calc4, "计算器4"),
            Icons(R.drawable.calc5, "计算器5"),
            Icons(R.drawable.calc6, "计算器6"),
            Icons(R.drawable.calc7, "计算器7"),
            Icons(R.drawable.calc8, "计算器8"),
            Icons(R.drawable.calc9, "计算器9"),
        )
        adapter = ReplaceIconAdapter(
            requireContext(), iconList
        )
        this.binding.rvIcons.adapter = adapter
        this.binding.rvIcons.layoutManager = GridLayoutManager(requireContext(), 3)

        // This is the default confirm action. The SETTING branch below replaces it, because
        // setOnClickListener keeps only the last listener set.
        binding.btnConfirm.setOnClickListener(ReplaceIconSelectListener(this))

        when (status) {
            // This is the only status that shows the grid and hides the title and tips, and its
            // confirm button goes to ReplaceIconVipListener.
            SettingPasswordActivity.IconStatus.SETTING -> {
                binding.rvIcons.visibility = View.VISIBLE
                binding.ivIcon.setImageResource(R.drawable.vip)
                binding.tvTitle.visibility = View.GONE
                binding.tvTips.visibility = View.GONE
                binding.btnCancel.text = "取消"
                binding.btnConfirm.text = "确认"

                binding.btnConfirm.setOnClickListener(ReplaceIconVipListener(this))
            }

            SettingPasswordActivity.IconStatus.SUCCESS -> {
                // Only the image, the prompt text and the two buttons remain.
                binding.rvIcons.visibility = View.GONE
                binding.ivIcon.setImageResource(R.drawable.vip)
                binding.tvTitle.text = "提示"
                binding.tvTips.text = "图标已替换成功"
                binding.btnCancel.text = "重新设置"
                binding.btnConfirm.text = "确定"
            }

            SettingPasswordActivity.IconStatus.EMPTY -> {
                binding.rvIcons.visibility = View.GONE
                binding.ivIcon.setImageResource(R.drawable.vip_tips)
                binding.tvTitle.text = "提示"
                binding.tvTips.text = "要先设置密码锁才能使用该功能哦"
                binding.btnCancel.text = "稍后再说"
                binding.btnConfirm.text = "去设置"
            }

            else -> {
                // Any status not listed above gets the same image and texts as EMPTY. The grid,
                // title and tips keep whatever visibility the layout gives them.
                binding.ivIcon.setImageResource(R.drawable.vip_tips)
                binding.tvTitle.text = "提示"
                binding.tvTips.text = "要先设置密码锁才能使用该功能哦"
                binding.btnCancel.text = "稍后再说"
                binding.btnConfirm.text = "去设置"
            }
        }

        // This is set after the when block, so every status gets the same cancel listener.
        binding.btnCancel.setOnClickListener(ReplaceIconCancelListener(this))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Null until a caller assigns it.
     */
    @JvmField
    var onIconSelected: ((position: Int) -> Unit)? = null
    @JvmField
    var onDismissed: (() -> Unit)? = null
}
