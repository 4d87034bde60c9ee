package com.ibm.events.android.wimbledon.util.EditTextValidator;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ibm.events.android.core.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class EditTextDateValidator extends EditTextValidator {
    public static final String DATE_FORMAT = "dd/MM/yyyy";
    private final String defaultMessage =
            "The format of the date you provided is incorrect. Please enter a valid one.";
    private final String mDateFormat;
    private final boolean mAllowEmpty;

    public EditTextDateValidator(@NonNull EditText EditText,
                                 @NonNull String errorMessage,
                                 int validState,
                                 int errorState, String format, boolean allowEmpty) {
        super(EditText, errorMessage, validState, errorState);
        if (TextUtils.isEmpty(format)) throw new RuntimeException();
        mDateFormat = format;
        mAllowEmpty = allowEmpty;
    }

    @Override
    public boolean isValid() {
        if(mAllowEmpty && TextUtils.isEmpty(mEditText.getText())) return true;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(mDateFormat, Locale.US);
            sdf.setLenient(false);
            sdf.parse(mEditText.getText().toString());
        } catch (ParseException e) {
            Utils.log(TAG, e.getMessage());
            return false;
        }
        return true;
    }


    @Override
    public String getDefaultErrorMessage() {
        return defaultMessage;
    }
}
