/*
 * Base for validators that each check one input view and set its background by the result.
 * Subclasses supply isValid, getStringContent and getInputView, and the two background resource
 * ids and the error message are fixed at construction. validate runs a list of validators in
 * order, sets each one's background, logs its content and result, and returns the message of the
 * first one that fails.
 */
package com.ibm.events.android.wimbledon.util.EditTextValidator;

import android.view.View;

import androidx.annotation.NonNull;

import com.ibm.events.android.core.util.Utils;

/**
 * Custom validation class used to validate any type of input like
 * {@link android.widget.EditText} or {@link android.widget.Spinner}.
 */
public abstract class InputValidator {

    final String TAG = this.getClass().getSimpleName();
    private static final String mDefaultMessage = "Please check your input.";
    private int mNormalState;
    private int mErrorState;
    private String mErrorMessage;

    public InputValidator(@NonNull String errorMessage, int validState, int errorState) {
        mNormalState = validState;
        mErrorMessage = errorMessage;
        mErrorState = errorState;
    }

    public abstract boolean isValid();

    public abstract String getStringContent();

    public abstract View getInputView();


    /**
     * Set state of the input view.
     * @param showError true to show the error background, false for the normal one.
     */
    public void setState(boolean showError){
        if (showError)
            this.getInputView().setBackgroundResource(mErrorState);
        else this.getInputView().setBackgroundResource(mNormalState);
    }

    public void showError(boolean showError){
        // Unlike setState, a null error message keeps the normal background even when showError is
        // true.
        if (showError && mErrorMessage != null)
            this.getInputView().setBackgroundResource(mErrorState);
        else this.getInputView().setBackgroundResource(mNormalState);
    }

    public static String validate(InputValidator... validators) {
        String message = null;
        for (InputValidator validator : validators) {
            validator.showError(!validator.isValid());
            String toPrint = validator.getStringContent() + " | " + validator.isValid();
            if(validator instanceof EditTextPatternValidator){
                toPrint += "|" + ((EditTextPatternValidator)validator).getPattern();
            }
            Utils.log(validator.TAG,toPrint + "\n\n");
            // Stops at the first failure, so views after it keep whatever background they already
            // had.
            if (!validator.isValid()) {
                message = validator.getErrorMessage();
                break;
            }
        }
        // Null means every validator passed, which also covers an empty argument list.
        return message;
    }


    /**
     * validate never calls this. It reports getErrorMessage, the text given to the constructor.
     */
    public String getDefaultErrorMessage() {
        return mDefaultMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
