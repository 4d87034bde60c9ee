/*
 * Checks that an EditText holds a date in a SimpleDateFormat pattern chosen by the caller. isValid
 * reads the field again on every call, parses it strictly and then checks the year, while the
 * error text and backgrounds come from the parent validators.
 */
package com.ibm.events.android.wimbledon.util.EditTextValidator;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ibm.events.android.core.util.Utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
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
        // A null or empty pattern fails here, when the validator is built, instead of later inside
        // SimpleDateFormat.
        if (TextUtils.isEmpty(format)) throw new RuntimeException();
        mDateFormat = format;
        mAllowEmpty = allowEmpty;
    }

    @Override
    public boolean isValid() {
        if(mAllowEmpty && TextUtils.isEmpty(mEditText.getText())) return true;
        // A fixed US locale keeps parsing independent of the device language.
        SimpleDateFormat sdf = new SimpleDateFormat(mDateFormat, Locale.US);
        // Strict parsing rejects dates such as 31/02/2020 instead of rolling them over into March.
        sdf.setLenient(false);
        String text = mEditText.getText().toString();
        // The whole text must be the date, with the year in full: a two-digit year is read as
        // written (the year 90). Day and month may lack a leading zero, as the profile screens
        // write them.
        ParsePosition position = new ParsePosition(0);
        Date date = sdf.parse(text, position);
        // Parsing stops at the first character it cannot use, so the index check rejects trailing
        // text: "12/05/2020x" stops at index 10 against a length of 11.
        if (date == null || position.getIndex() != text.length()) {
            Utils.log(TAG, "Unparseable date: " + text);
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A year below 1000 fails. For example, 01/01/0990 parses to the year 990 and is rejected.
        return calendar.get(Calendar.YEAR) >= 1000;
    }


    @Override
    public String getDefaultErrorMessage() {
        return defaultMessage;
    }
}
