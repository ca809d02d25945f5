/*
 * Keeps five views of dialog_edit_file as final fields set once in the constructor. A static
 * inflate builds the layout without attaching it to a parent.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of dialog_edit_file: the back button, the title, the name field with its counter and the confirm button.
 */
public abstract class DialogEditFileBinding extends PlainBinding {
    @NonNull
    public final View btnBack;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final EditText editName;
    /**
     * Nothing here ties textCount to editName. Any count display must be updated by the caller,
     * for example from a TextWatcher on editName.
     */
    @NonNull
    public final TextView textCount;
    @NonNull
    public final View btnConfirm;

    /**
     * btnBack and btnConfirm are typed as plain View, so only View methods such as
     * setOnClickListener are available on them without a cast.
     */
    protected DialogEditFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View btnBack,
            TextView textTitle,
            EditText editName,
            TextView textCount,
            View btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.textTitle = textTitle;
        this.editName = editName;
        this.textCount = textCount;
        this.btnConfirm = btnConfirm;
    }

    public static DialogEditFileBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_file, null, false);
    }
}
