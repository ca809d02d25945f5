/*
 * Static help screen that inflates the guide layout and closes itself when the back icon is
 * tapped; it keeps no state and returns no result to the screen that opened it.
 */
package com.welsaro.bfq.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.welsaro.bfq.R;

/**
 * 使用指南：一页说明文字，左上角返回。
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
