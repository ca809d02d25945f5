/*
 * Contact screen. It labels the QQ group text with the number from the qq_num string resource,
 * then gives the back button and that same text their own listeners; tapping the text runs
 * CopyQqGroupListener.
 */
package com.welsaro.bfq.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.mine.listener.ContactUsBackListener;
import app.ui.mine.listener.CopyQqGroupListener;
import com.player.app.util.AgreementUrls;
import com.welsaro.bfq.R;
import com.welsaro.bfq.databinding.ActivityContactUsBinding;

/**
 * 联系我们
 */
@SuppressLint("SetTextI18n")
public class ContactUsActivity extends AppCompatActivity {

    public ActivityContactUsBinding binding;
    public final ContactUsActivity activity = this;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreementUrls.setup(activity);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The label is a fixed prefix plus the resource string, so changing the group number only
        // needs the string resource.
        binding.tvQqGroup.setText("QQ群：" + getString(R.string.qq_num));

        binding.ivBack.setOnClickListener(new ContactUsBackListener(this));
        binding.tvQqGroup.setOnClickListener(new CopyQqGroupListener(this));

    }

}
