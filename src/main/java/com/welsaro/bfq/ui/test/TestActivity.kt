/*
 * Bare activity whose only work on creation is calling AgreementUrls.setup with itself; it sets no
 * content view.
 */
package com.welsaro.bfq.ui.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.player.app.util.AgreementUrls

class TestActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AgreementUrls.setup(this)
    }

}
