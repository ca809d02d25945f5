/*
 * After every edit, redraws the digit boxes from the whole input and calls onFourDigits once the
 * length reaches four; subclasses decide what the code is used for.
 */
package com.welsaro.bfq.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.List;

/**
 * The four-digit entry of the lock and password screens: shows each typed digit in its box and
 * hands on the text once four digits are typed.
 */
public abstract class FourDigitWatcher implements TextWatcher {
    private final List<TextView> passwordViews;

    public FourDigitWatcher(List<TextView> passwordViews) {
        this.passwordViews = passwordViews;
    }

    /** Four digits were typed; the text may be longer. */
    public abstract void onFourDigits(String text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        for (int i = 0; i < passwordViews.size(); i++) {
            // Each box gets the character at its index or is blanked, so "12" fills boxes 1 and 2
            // and empties 3 and 4; deletions are redrawn the same way.
            passwordViews.get(i).setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        // Fires on every edit at length four or more, not only on the first.
        if (text.length() >= 4) {
            onFourDigits(text);
        }
    }
}
