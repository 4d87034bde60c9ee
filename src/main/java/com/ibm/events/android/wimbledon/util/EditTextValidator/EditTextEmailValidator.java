/*
 * Checks that an EditText holds an email address, matching it against the platform's
 * Patterns.EMAIL_ADDRESS.
 */
package com.ibm.events.android.wimbledon.util.EditTextValidator;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class EditTextEmailValidator extends EditTextValidator {
    private final String defaultMessage =
            "The format of the email you provided is incorrect. Please enter a valid one.";

    public EditTextEmailValidator(@NonNull EditText EditText, @NonNull String errorMessage,
                                  int validState,
                                  int errorState) {
        super(EditText, errorMessage, validState, errorState);
    }

    @Override
    public boolean isValid() {
        // Blank input always fails, and there is no allow-empty option like the date validator
        // has.
        if (TextUtils.isEmpty(mEditText.getText())) return false;
        // Trimming lets spaces around the address pass. The text in the field is left unchanged.
        return Patterns.EMAIL_ADDRESS.matcher(mEditText.getText().toString().trim())
                .matches();
    }

    @Override
    public String getDefaultErrorMessage() {
        return defaultMessage;
    }
}
