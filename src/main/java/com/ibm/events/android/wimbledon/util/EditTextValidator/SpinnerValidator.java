/*
 * Checks that a Spinner has a real choice selected, treating the first item as no choice.
 * getStringContent supplies the selected item's text for the log line in validate.
 */
package com.ibm.events.android.wimbledon.util.EditTextValidator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;

public class SpinnerValidator extends InputValidator {
    final String TAG = this.getClass().getSimpleName();
    private final String mDefaultMessage =
            "Something went wrong. Please check your input.";
    private Spinner mSpinner;


    public SpinnerValidator(@NonNull Spinner mSpinner, @NonNull String errorMessage,
                            int validState,
                            int errorState) {
        super(errorMessage, validState, errorState);

        this.mSpinner = mSpinner;
    }

    @Override
    public String getStringContent() {
        // No selection gives an empty string instead of null.
        return mSpinner.getSelectedItem() != null ?
                mSpinner.getSelectedItem().toString() : "";
    }

    @Override
    public boolean isValid() {
        // A missing adapter fails first. After that, both INVALID_POSITION (-1) and position 0
        // fail, and position 1 passes.
        return mSpinner.getAdapter() != null &&
                mSpinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION &&
                mSpinner.getSelectedItemPosition() > 0;
    }

    @Override
    public String getDefaultErrorMessage() {
        return mDefaultMessage;
    }

    @Override
    public View getInputView() {
        return mSpinner;
    }
}
