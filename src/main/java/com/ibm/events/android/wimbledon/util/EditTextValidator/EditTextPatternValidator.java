/*
 * Checks a text field against a regular expression. isValid compiles mPattern afresh on each call
 * and needs it to match the field's whole text, so "[0-9]+" accepts "12" but rejects "12a" and "
 * 12". getDefaultErrorMessage returns a fixed text, separate from the errorMessage handed to the
 * base class.
 */
package com.ibm.events.android.wimbledon.util.EditTextValidator;

import android.widget.EditText;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

/**
 * Valid when the whole of the field's text, untrimmed, matches the regular expression given.
 */
public class EditTextPatternValidator extends EditTextValidator {
    private final String defaultMessage = "The value you provided is not valid. Please check it.";
    private final String mPattern;

    public EditTextPatternValidator(@NonNull EditText editText, @NonNull String errorMessage,
                                    int validState,
                                    int errorState,
                                    @NonNull String pattern) {
        super(editText, errorMessage, validState, errorState);
        mPattern = pattern;
    }

    public String getPattern() {
        return mPattern;
    }

    @Override
    public boolean isValid() {
        // Pattern.matches throws PatternSyntaxException when mPattern is not a valid expression,
        // and the constructor does not check it.
        return Pattern.matches(mPattern, mEditText.getText().toString());
    }

    @Override
    public String getDefaultErrorMessage() {
        return defaultMessage;
    }
}
