// Stand-in for BandCardEditText (com.example.library): a text field for bank card digits.
package com.example.library;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class BandCardEditText extends EditText {
    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
