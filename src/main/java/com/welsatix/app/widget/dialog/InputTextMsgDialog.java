/*
 * A full-width dialog pinned to the bottom of the window that opens with the soft keyboard shown.
 * The confirm icon and the keyboard's send action both go through send(). send() trims the text,
 * ignores it when blank, passes it on, clears the field and dismisses the dialog. The dismiss
 * listener then reports the close, so a successful send yields onTextSend followed by dismiss().
 */
package com.welsatix.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.welsatix.app.R;

/**
 * Bottom comment input. The layout is set in the constructor, so callers can set the hint before
 * showing it. A non-blank text is passed to the listener and the dialog closes; every close is
 * reported through the listener's dismiss().
 */
public class InputTextMsgDialog extends Dialog {
    private final EditText etInput;
    private OnTextSendListener mOnTextSendListener;

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text_msg);
        etInput = findViewById(R.id.et_input_message);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Asks for the keyboard to be visible when the window gains focus, so typing can start
            // at once.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        findViewById(R.id.iv_confirm).setOnClickListener(v -> send());
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the send action is handled and consumed. Other editor actions return false and
            // keep their default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        setOnDismissListener(dialog -> {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.dismiss();
            }
        });
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    private void send() {
        // Input of only whitespace trims to empty and is dropped, and the dialog stays open.
        String msg = etInput.getText().toString().trim();
        if (msg.isEmpty()) {
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
        etInput.setText("");
        dismiss();
    }
}
