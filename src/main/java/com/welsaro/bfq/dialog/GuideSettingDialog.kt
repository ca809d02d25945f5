/*
 * A dialog fragment that can't be cancelled by the user, with a cancel button and an action
 * button. Each button is wired to a listener object that receives the fragment itself. onStart
 * restyles the window after the framework has created it: the background becomes transparent, the
 * width fills the screen, the height wraps the content and the dialog is centred. The callback
 * field is left for other code to set and invoke.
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
import app.ui.dialog.listeners.GuideSettingActionListener
import app.ui.dialog.listeners.GuideSettingCancelListener
import com.welsaro.bfq.databinding.DialogGuideSettingBinding

class GuideSettingDialog: DialogFragment() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var callback: (() -> Unit)? = null
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: DialogGuideSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogGuideSettingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null){
            // Clears the default window background so only the layout's own drawing shows.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks both the back key and touches outside, so the dialog closes only when code
        // dismisses it.
        isCancelable = false

        binding.guideSettingCancel.setOnClickListener(
            GuideSettingCancelListener(this)
        )

        binding.guideSettingGoAction.setOnClickListener(
            GuideSettingActionListener(this)

        )
    }
}
