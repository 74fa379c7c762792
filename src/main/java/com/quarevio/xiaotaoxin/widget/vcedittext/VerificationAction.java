package com.quarevio.xiaotaoxin.widget.vcedittext;

/**
 * What a verification code input offers to its screen.
 */
public interface VerificationAction {

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    /**
     * In VerificationCodeEditText, onVerCodeChanged comes first for an edit, then onInputCompleted
     * if that edit made the code complete.
     */
    interface OnVerificationCodeChangedListener {

        /**
         * Called on every change of the text, with the arguments of TextWatcher.onTextChanged.
         */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /**
         * Called when all figures of the code have been entered.
         */
        void onInputCompleted(CharSequence s);
    }
}
