package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Holds logic for users visit status managment.
 */
public class VisitStatusHelper {

    public static final String TOURNAMENT_PRE = "pre";
    public static final String TOURNAMENT_LIVE = "live";
    public static final String TOURNAMENT_POST = "post";

    public static final int ATTENDANCE_VISIT_NOT = 0;
    public static final int ATTENDANCE_VISIT_PRE = 1;
    public static final int ATTENDANCE_VISIT_DURING = 2;
    public static final int ATTENDANCE_VISIT_POST = 3;

    public static void setAlreadyHere(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean(context.getString(R.string.pref_already_here), true).apply();
    }

    public static boolean isAlreadyHere(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(context.getString(R.string.pref_already_here),
                false);
    }

    /**
     * Method that returns if a user chose to queue the day he/she
     * is planning to visit ({@link #getVisitingDate(Context)} from user preferences.
     *
     * @param context {@link Context}
     * @return boolean.
     */
    public static boolean isPlanningToQueue(Context context) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getBoolean(context.getString(R.string.pref_queuing), false);
        }
        return false;
    }

    /**
     * Method that returns state of user visit preference
     *
     * @return integer.
     */
    public static int getVisitState(Context context) {
        int state = ATTENDANCE_VISIT_NOT;
        if (context != null && getVisitingDateStamp(context) > 0) {
            DateTime date = getVisitingDate(context);
            String formattingPattern = context.getString(R.string.intro_date_format_parse);
            SimpleDateFormat dateParseFormat = new SimpleDateFormat(formattingPattern, Locale.UK);
            DateTime today = DateTime.now();
            if (today.withTimeAtStartOfDay().isBefore(date.withTimeAtStartOfDay())) {
                state = isAlreadyHere(context) ? ATTENDANCE_VISIT_DURING : ATTENDANCE_VISIT_PRE;
            } else if (today.withTimeAtStartOfDay().isAfter(date.withTimeAtStartOfDay())) {
                state = ATTENDANCE_VISIT_POST;
            } else {
                state = ATTENDANCE_VISIT_DURING;
            }
        }

        return state;
    }

    /**
     * Method that returns date user chose to visit The Championships
     *
     * @param context {@link Context}
     * @return {@link DateTime} of the visit, or null if none is set.
     */
    public static DateTime getVisitingDate(Context context) {
        long stamp = getVisitingDateStamp(context);
        return stamp > 0 ? new DateTime(stamp) : null;
    }


    /**
     * Method returns the time's stamp of the day a user chose to visit the Championships.
     *
     * @param context {@link Context}
     * @return long
     */
    public static long getVisitingDateStamp(@Nullable Context context) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            long stamp = prefs.getLong(context.getString(R.string.pref_date_visiting), 0);
            return prefs.getBoolean(context.getString(R.string.pref_visiting), false)
                    && stamp > 0 ? stamp : 0;
        }
        return 0;
    }

    /**
     * Method that returns the day a user chose to visit the Championships in String format.
     *
     * @param context {@link Context}
     * @param format  What format do we want?
     * @return String.
     */
    public static String getVisitingDateString(Context context, int format) {
        long stamp = getVisitingDateStamp(context);
        if (stamp > 0) {
            return DateTimeUtils.displayLocalisedDateTime(context, stamp, format);
        }
        return null;
    }

    /**
     * Method that returns time in millis until user's chosen visit date for The Championship.
     *
     * @param context {@link Context}
     * @return {@link Long}
     */
    public static long getTimeUntilVisit(@Nullable Context context) {
        if (context != null) {
            long stamp = getVisitingDateStamp(context);
            return stamp > 0 ?
                    stamp - Calendar
                            .getInstance(Locale.UK)
                            .getTimeInMillis() : 0;
        } else return 0;
    }

    // Returns a date of when the Tournament starts.
    public static DateTime getTournamentStartDateString(Context context, int format) {
        if (context != null) {
            String startsOn = CoreSettings.getInstance()
                    .getSetting("tournament_start_date");
            long stamp = DateTimeUtils.getDateFromString(context.getString(format), startsOn);
            return new DateTime(stamp);
        }
        return null;
    }

    // Returns the Tournament start date formatted for display.
    public static String getTournamentStartDisplayState(Context context, String state) {
        String date = null;
        try {
            SimpleDateFormat sdfInput = new SimpleDateFormat(
                    context.getString(R.string.intro_date_format_parse), Locale.UK);
            String startsOn = CoreSettings.getInstance().getSetting("tournament_start_date");
            Date inputDate = sdfInput.parse(startsOn);
            SimpleDateFormat sdfOutput = new SimpleDateFormat(
                    context.getString(R.string.status_date_format_display), Locale.UK);
            date = sdfOutput.format(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return date;
    }

    // Return the state of the tournament...
    public static String getTournamentState(@Nullable Context context) {
        return CoreSettings.getInstance().getSetting("tournamentState");
    }

    /**
     * Check if it's the first time a user visit app.
     *
     * @param context {@link Context} To retrieve Default Shared Preferences.
     * @return true | false
     */
    public static boolean isFirstVisit(Context context) {
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getBoolean(context.getString(R.string.pref_first_visit), false);
        }
        return false;
    }
}
