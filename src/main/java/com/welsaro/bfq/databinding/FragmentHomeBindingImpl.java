/*
 * Creates the home fragment binding by finding its seven views under root and passing them in the
 * parent's parameter order.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of fragment_home; it has no bindings to run.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only ad_container is cast, to FrameLayout. The six layout_ ids accept any View, and a
        // missing id stores null in the field.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.layout_optional),
                root.findViewById(R.id.layout_image),
                root.findViewById(R.id.layout_video),
                root.findViewById(R.id.layout_password_open),
                root.findViewById(R.id.layout_password_setting),
                root.findViewById(R.id.layout_guide),
                root.findViewById(R.id.ad_container));
    }
}
