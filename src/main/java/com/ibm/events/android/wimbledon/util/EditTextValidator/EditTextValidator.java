package com.ibm.events.android.wimbledon.util.EditTextValidator;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EditTextValidator extends InputValidator {
    final String TAG = this.getClass().getSimpleName();
    EditText mEditText;

    public EditTextValidator(@NonNull EditText mEditText, @NonNull String errorMessage,
                             int validState,
                             int errorState) {
        super(errorMessage, validState, errorState);

        this.mEditText = mEditText;
    }

    public static boolean testEquality(EditTextValidator left, EditTextValidator right) {
        boolean match = left.equals(right);
        // Set the correct state of both views.
        left.setState(!match);
        right.setState(!match);

        return match;
    }

    /**
     * Override equals method to test equality between two @{@link EditText} objects.
     *
     * @param o Object to check equality with.
     * @return true if @{@link EditText} have the same text,
     * false if the object, either view or its text is null, or either text is empty.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (o == null) return false;
        if (!(o instanceof EditTextValidator)) return false;
        EditText theOther = (EditText) ((EditTextValidator) o).getInputView();
        EditText theOne = (EditText) this.getInputView();
        if (theOne == null || theOther == null
                || theOne.getText() == null || theOther.getText() == null
                || TextUtils.isEmpty(theOne.getText().toString())
                || TextUtils.isEmpty(theOther.getText().toString())) return false;
        return theOne.getText().toString()
                .equals(theOther.getText().toString());
    }

    @Override
    public String getStringContent() {
        return mEditText.getText().toString();
    }

    @Override
    public View getInputView() {
        return mEditText;
    }
}
