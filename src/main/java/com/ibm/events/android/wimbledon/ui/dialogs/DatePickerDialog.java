/*
 * Wraps the platform date picker dialog in a fragment. It can restrict the range to a start and an
 * end date given as strings in the app's parse format or as "today", and can open on an initial
 * date. newInstance stores the strings and the listener, and onCreateDialog parses them when the
 * dialog is built. On confirmation the platform calls onDateSet, which builds a midnight Date and
 * a formatted string and passes both to the listener.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import com.ibm.events.android.core.ui.GenericDialogFragment;
import com.ibm.events.android.wimbledon.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.LocalDate;

public class DatePickerDialog extends GenericDialogFragment implements android.app.DatePickerDialog.OnDateSetListener {

    public static final String DIALOG_TAG = "datepicker_dialog";
    /**
     * Matched case-insensitively against the start and end strings.
     */
    public static final String DATE_TODAY = "today";

    private String startDateString;
    private String endDateString;
    private String initialDateString;
    private DatePickerFragmentListener datePickerListener;

    public DatePickerDialog() {

    }

    /**
     * The values are set on fields, not in the fragment arguments, so after the system recreates
     * the fragment they are null and the picker opens unbounded on today.
     */
    public static DatePickerDialog newInstance(String startDate, String endDate, String initialDate, DatePickerFragmentListener datePickerListener) {
        DatePickerDialog fragment = new DatePickerDialog();
        fragment.setDatePickerListener(datePickerListener);
        fragment.startDateString = startDate;
        fragment.endDateString = endDate;
        fragment.initialDateString = initialDate;
        return fragment;
    }

    /**
     * Calls the Date overload and then the String overload, each skipped when no listener is set.
     */
    public void notifyDatePickerListener(Date selectedDate, String strDate) {
        if (datePickerListener != null) {
            datePickerListener.onDateSet(selectedDate);
        }

        if (datePickerListener != null) {
            datePickerListener.onDateSet(strDate);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current date as the default date in the picker
        Locale.setDefault(Locale.UK);

        // Zero means no bound; the setMinDate and setMaxDate calls below run only for values above
        // zero.
        long startDate = 0;
        long endDate = 0;
        final Calendar c = Calendar.getInstance();

        try {
            String strParseFormat = getString(R.string.intro_date_format_parse);
            SimpleDateFormat format = new SimpleDateFormat(strParseFormat);

            if (startDateString != null && startDateString.equalsIgnoreCase(DATE_TODAY)) {
                // If Start Date is today, that is the min date
                startDate = new Date().getTime();
            } else {
                if (startDateString != null) {
                    startDate = format.parse(startDateString).getTime();
                }
            }
            if (endDateString != null && endDateString.equalsIgnoreCase(DATE_TODAY)) {
                // If end Date is today, that is the max date
                endDate = new Date().getTime();
            } else {
                if (endDateString != null) {
                    endDate = format.parse(endDateString).getTime();
                }
            }

            // Only when both bounds are set: with a range starting on the 1st and ending on the
            // 14th of a month, opening on the 20th of the previous month moves c to the start
            // date.
            if (endDate != 0 && startDate != 0) {
                // At this point, both start date and end date have values
                if ((c.getTimeInMillis() > endDate) || (c.getTimeInMillis() < startDate)) {
                    // If today is not within our permissible range, use the start date instead
                    c.setTimeInMillis(startDate);
                }
            }

            // The initial date, when given, replaces whatever start date c holds at this point.
            if (initialDateString != null) {
                Date initDateParsed = format.parse(initialDateString);
                c.setTime(initDateParsed);
            }

        } catch (ParseException parseEx) {
            parseEx.printStackTrace();
        }

        // Calendar.MONTH is zero-based, which is what the platform dialog expects.
        android.app.DatePickerDialog datePicker = new android.app.DatePickerDialog(
                getActivity(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        // The dialog is its own click listener, so the positive button triggers onDateSet on this
        // fragment as the stock OK button would.
        datePicker.setButton(android.app.DatePickerDialog.BUTTON_POSITIVE, getString(R.string.intro_date_picker_positive), datePicker);
        datePicker.setButton(android.app.DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.intro_date_picker_negative), datePicker);
        if (startDate > 0)
            datePicker.getDatePicker().setMinDate(startDate);
        if (endDate > 0)
            datePicker.getDatePicker().setMaxDate(endDate);
        return datePicker;
    }

    public DatePickerFragmentListener getDatePickerListener() {
        return datePickerListener;
    }

    public void setDatePickerListener(DatePickerFragmentListener datePickerListener) {
        this.datePickerListener = datePickerListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Selected Date
        Calendar calendar = Calendar.getInstance();
        // The picker's month is zero-based but LocalDate's is one-based, so month 6 (July) becomes
        // 7; the Calendar.set below keeps the zero-based value.
        LocalDate ld = new LocalDate(year, month + 1, day);
        //noinspection MagicConstant
        calendar.set(year, month, day, 0, 0, 0);
        // Chosen date at midnight
        Date chosenDate = calendar.getTime();
        // Formats with the same pattern resource used to parse the start, end and initial strings.
        String strFormattedDate = ld.toString(getContext().getString(R.string.intro_date_format_parse));
        notifyDatePickerListener(chosenDate, strFormattedDate);
    }

    /**
     * Callers implement both overloads; a confirmed date arrives through each of them in turn.
     */
    public interface DatePickerFragmentListener {
        void onDateSet(Date chosenDate);

        void onDateSet(String date);
    }

}
