/*
 * Limits input to the number keypad and six characters, and reports every text change to one
 * listener. When an edit leaves the text at exactly six characters, it also reports that the code
 * is complete. The TextWatcher added in init reads the listener field at each change, so a
 * listener can be set at any time after construction.
 */
package com.quarevio.xiaotaoxin.widget.vcedittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Digits-only input for an SMS code of FIGURES digits. It tells its listener about every change
 * and, once the last digit is typed, that the code is complete.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction {

    private static final int FIGURES = 6;

    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        super(context);
        init();
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter caps the text at six characters: a pasted "12345678" keeps only "123456",
        // so the completion check below never sees a longer text.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIGURES)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    // The TextWatcher's arguments are passed on unchanged, so the listener sees
                    // the same start, before and count values as any other watcher.
                    listener.onVerCodeChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires after any edit that leaves six characters, not only after typing the
                // sixth. Replacing one digit of a full code reports completion again.
                if (listener != null && s.length() == FIGURES) {
                    listener.onInputCompleted(s);
                }
            }
        });
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        // Only one listener is held, so a later call replaces the earlier one. Passing null stops
        // both callbacks.
        this.listener = listener;
    }
}
