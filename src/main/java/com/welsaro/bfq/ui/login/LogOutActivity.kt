/*
 * Shows the account-deletion notice and hands the log-out button to LogOutClickListener. onCreate
 * sets up the agreement URLs, inflates the binding, renders the notice from HTML, then wires the
 * button.
 */
package com.welsaro.bfq.ui.login

import android.os.Bundle
import android.text.Html

import androidx.appcompat.app.AppCompatActivity

import com.welsaro.bfq.databinding.ActivityLogOutBinding

import app.login.flow.LogOutClickListener

import com.player.app.util.AgreementUrls

class LogOutActivity : AppCompatActivity() {

    lateinit var binding: ActivityLogOutBinding
    /**
     * Captured at construction; it is this activity, passed to helpers that need it.
     */
    val activity = this@LogOutActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AgreementUrls.setup(activity)
        binding = ActivityLogOutBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        // Html.fromHtml turns the markup into styled text. The br tags make the line breaks,
        // because HTML treats the newlines in the string as plain whitespace.
        binding.noticeText.setText(Html.fromHtml("<b><tt><font color= \"#333333\">注销账号前确认以下内容</font></tt></b>" +
                "<br><br>\n<font color= \"#D83030\">1、注销后您的账号内的资产和权益将被清除</font><br><br>\n<font color= \"#333333\">一旦注销，您的会员权益，历史记录等相关信息都会清除切无法找回。</font><br><br>\n<font color= \"#D83030\">2、账号是您本人拥有并处于安全状态账号为正常使用，无被盗风险</font><br><br>\n<font color= \"#D83030\">3、账号无任何纠纷，包括投诉举报</font>"))
        binding.logOutButton.setOnClickListener(LogOutClickListener(activity))
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

}
