/*
 * Sets up the feedback form. It inflates the view binding, attaches the back, type-option and
 * submit listeners, and keeps the chosen type in selectedView, which is public for those
 * listeners. AgreementUrls.setup runs before the layout is inflated.
 */
package com.welsaro.bfq.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.mine.listener.ImageSelectListener;
import app.ui.mine.listener.SuggestionBackListener;
import app.ui.mine.listener.SuggestionSubmitListener;
import com.player.app.util.AgreementUrls;
import com.welsaro.bfq.databinding.ActivitySuggestionBinding;

/**
 * 意见反馈
 */
public class SuggestionActivity extends AppCompatActivity {
    public ActivitySuggestionBinding binding;
    /*当前选中的反馈类型*/
    public View selectedView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreementUrls.setup(this);
        binding = ActivitySuggestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new SuggestionBackListener(this));
        // Each of the three type options gets its own ImageSelectListener built with this
        // activity; selectedView starts null.
        binding.tvOptionFunction.setOnClickListener(new ImageSelectListener(this));
        binding.tvOptionContent.setOnClickListener(new ImageSelectListener(this));
        binding.tvOptionOther.setOnClickListener(new ImageSelectListener(this));
        binding.btnSubmit.setOnClickListener(new SuggestionSubmitListener(this));
    }
}
