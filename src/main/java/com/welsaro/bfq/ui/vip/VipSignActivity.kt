/*
 * Handles VIP signing. Launched with an intent whose scheme is "svkj", it treats signing as done,
 * shows a toast and fetches user info into VipSignUserCallback. Otherwise it reads isGuide and
 * posts a sign order built from the package name and user id, handing the String response to
 * VipSignOrderCallback. A result for request code 10001 fetches user info again the same way, and
 * back press goes through finishWithResult.
 */
package com.welsaro.bfq.ui.vip

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.ui.MainActivity
import app.network.ServerApiFactory
import app.ui.vip.VipSignOrderCallback
import app.ui.vip.VipSignUserCallback
import common.util.CommonUtils

class VipSignActivity : AppCompatActivity() {

    /**
     * Only set in the non-svkj branch of onCreate, so for an svkj launch it stays false and
     * finishWithResult returns 201.
     */
    var fromGuide = false

    fun finishWithResult() {
        if (fromGuide) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            setResult(201)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10001 triggers the refresh, and resultCode is ignored, so a cancelled
        // child refreshes too.
        if (requestCode == 10001) {
            val userCallback = VipSignUserCallback(this)
            CommonUtils.fetchUserInfo(this, userCallback)
        }
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scheme = intent.scheme

        if (scheme == "svkj") {
            CommonUtils.showToast(this, "签约成功！")
            val userCallback = VipSignUserCallback(this)
            CommonUtils.fetchUserInfo(this, userCallback)
        } else {
            fromGuide = intent.getBooleanExtra("isGuide", false)
            // 包名获取
            val packageName = this.packageName
            val orderCallback = VipSignOrderCallback(this)
            // The map allows null values and is turned into a request body by
            // CommonUtils.toRequestBody before createSignOrder is called.
            val params = hashMapOf<String, Any?>("packageName" to packageName)
            params["userId"] = MyApplication.getUserId()
            val call = ServerApiFactory.getApi().createSignOrder(CommonUtils.toRequestBody(params))
            // The response is parsed as String and passed to VipSignOrderCallback, which holds
            // this activity.
            CommonUtils.request(call, orderCallback, String::class.java)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
