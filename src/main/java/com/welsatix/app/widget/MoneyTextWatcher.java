/*
 * Applies three rewrites in order: cut after two decimals, put 0 before a leading dot, then drop
 * one leading zero not followed by a dot. The result is written back only when it differs.
 */
package com.welsatix.app.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field in money form: at most two decimals, a leading "." becomes "0.", and no
 * leading zeros before other digits.
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        int dot = fixed.indexOf('.');
        // For example, in "12.345" the dot is at index 2 with three digits after it, so the text
        // becomes "12.34".
        if (dot >= 0 && fixed.length() - dot - 1 > 2) {
            fixed = fixed.substring(0, dot + 3);
        }
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        // Removes one zero per pass. Because setText runs this watcher again, "007" becomes "07"
        // and then "7".
        if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        // The equality check ends that re-entry once nothing changes; the cursor is then put at
        // the end.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
