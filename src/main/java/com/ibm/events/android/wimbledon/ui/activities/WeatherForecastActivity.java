/*
 * Shows a weather forecast built from a WeatherItem that the launching intent passes as a
 * Parcelable extra under EXTRA_ITEM. onCreate reads the temperature and distance unit preferences,
 * then fills three containers. It inflates one row per hourly entry, and for each qualifying day
 * it adds one phrase row and one temperature row to two parallel day containers. A section with no
 * data is hidden. onResume reports the screen to analytics along with the login and favourites
 * state, and the two overrides at the end supply the layout and title resources.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.core.util.RequiresNetworkConnection;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.tennis.shared.feed.json.WeatherDayItem;
import com.ibm.events.android.tennis.shared.feed.json.WeatherDayParentItem;
import com.ibm.events.android.tennis.shared.feed.json.WeatherHourItem;
import com.ibm.events.android.tennis.shared.feed.json.WeatherHourParentItem;
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppActivity;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;

import java.util.HashMap;
import java.util.Map;

public class WeatherForecastActivity extends AppActivity implements CustomToolbarTitleActivity, NoToolbarIconActivity, NoToolbarTitleActivity, IBMSponsorInterface, RequiresNetworkConnection {

    /**
     * Log tag used when analytics reporting in onResume fails.
     */
    private final String TAG = WeatherForecastActivity.class.getSimpleName();

    /**
     * Extra key under which the caller must put the Parcelable WeatherItem.
     */
    public static final String EXTRA_ITEM = "item";

    private SharedPreferences prefs;
    private LayoutInflater layoutInflater;
    /**
     * Stays null when the intent has no extras, so every section checks it before reading hour or
     * day data.
     */
    private WeatherItem weatherItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        layoutInflater = LayoutInflater.from(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            weatherItem = bundle.getParcelable(EXTRA_ITEM);
        }

        // Both unit flags default to true when the preference has never been written. Every
        // temperature, wind and narrative string passes through WeatherItem.getLocalisedString
        // with these two flags.
        boolean useCelcius = prefs.getBoolean(getString(R.string.pref_temp_units), true);
        boolean useMph = prefs.getBoolean(getString(R.string.pref_miles_units), true);

        // These lookups run after super.onCreate, and the ids must exist in the screen's layout,
        // or the later addView and setVisibility calls would throw.
        ViewGroup hourContainer = findViewById(R.id.weather_forecast_hour_container);
        ViewGroup dayContainer = findViewById(R.id.weather_forecast_day_container);
        ViewGroup dayTempContainer = findViewById(R.id.weather_forecast_day_temp_container);

        // The hour section is filled only when at least one hourly entry exists; otherwise the
        // whole container is hidden instead of left empty.
        if (weatherItem != null && weatherItem.hour != null && weatherItem.hour.hours.size() > 0) {
            for (WeatherHourItem hourItem : weatherItem.hour.hours) {
                // attachToRoot is false so the container's layout params apply, but the row is
                // attached explicitly at the end of the loop, after its views are filled.
                View hourItemView = layoutInflater.inflate(R.layout.weather_forecast_hour_list_item, hourContainer, false);
                ((TextView) hourItemView.findViewById(R.id.weather_forecast_hour_time)).setText(hourItem.time);

                ((TextView) hourItemView.findViewById(R.id.weather_forecast_hour_temp)).setText(
                        WeatherItem.getLocalisedString(hourItem.temp, useCelcius, useMph));

                ((TextView) hourItemView.findViewById(R.id.weather_forecast_hour_wind_speed)).setText(
                        WeatherItem.getLocalisedString(hourItem.windSpeed, useCelcius, useMph));

                ImageView hourImage = hourItemView.findViewById(R.id.weather_forecast_hour_image);
                // Both icons are loaded asynchronously by path into the row's image views.
                ImageHelper.loadImage(hourItem.iconPath, hourImage);

                ImageView hourWindImage = hourItemView.findViewById(R.id.weather_forecast_hour_wind_image);
                ImageHelper.loadImage(hourItem.windIconPath, hourWindImage);

                hourContainer.addView(hourItemView);
            }
        } else {
            hourContainer.setVisibility(View.GONE);
        }

        if (weatherItem != null && weatherItem.day != null && weatherItem.day.days.size() > 0) {
            // count tracks rows actually added, not indexes visited. With days [A without
            // narrative, B, C, D, E, F, G], rows B to F are shown, and the loop stops before G
            // once count reaches 5.
            int count = 0;
            // Show at most five days that have a narrative
            for (int i = 0; i < weatherItem.day.days.size() && count < 5; i++) {
                WeatherDayItem dayItem = weatherItem.day.days.get(i);
                // Skipping a day skips it in both containers, which keeps the phrase list and the
                // temperature list aligned row for row.
                if (dayItem.dayNarrative != null) {
                    count++;

                    View dayItemView = layoutInflater.inflate(R.layout.weather_forecast_day_phrase_list_item, dayContainer, false);
                    ((TextView) dayItemView.findViewById(R.id.weather_forecast_day_phrase_heading)).setText(dayItem.dow);
                    ((TextView) dayItemView.findViewById(R.id.weather_forecast_day_phrase_text)).setText(
                            WeatherItem.getLocalisedString(dayItem.narrative, useCelcius, useMph));
                    dayContainer.addView(dayItemView);

                    // Second view for the same day, added to the temperature container so it
                    // matches the phrase row just added.
                    View dayTempItemView = layoutInflater.inflate(R.layout.weather_forecast_day_temp_list_item, dayTempContainer, false);
                    ((TextView) dayTempItemView.findViewById(R.id.weather_forecast_day_temp_dow)).setText(dayItem.dow);
                    ((TextView) dayTempItemView.findViewById(R.id.weather_forecast_day_temp_high)).setText(
                            WeatherItem.getLocalisedString(dayItem.maxTemp, useCelcius, useMph));
                    ((TextView) dayTempItemView.findViewById(R.id.weather_forecast_day_temp_low)).setText(
                            WeatherItem.getLocalisedString(dayItem.minTemp, useCelcius, useMph));

                    ImageView dayImage = dayTempItemView.findViewById(R.id.weather_forecast_day_temp_image);
                    ImageHelper.loadImage(dayItem.iconPath, dayImage);

                    dayTempContainer.addView(dayTempItemView);
                }
            }

        } else {
            // Both day containers are hidden together because they show the same days.
            dayContainer.setVisibility(View.GONE);
            dayTempContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from building or sending the analytics data is logged, so a reporting
        // failure never stops the screen from resuming.
        try {
            // Copies the shared context variables into a new map so the two screen-specific
            // entries are added only to this report.
            Map<String, String> startInfo = new HashMap<>(AnalyticsWrapper.getContextVariables());
            startInfo.put(AnalyticsWrapper.CV_LOGIN_STATUS, String.valueOf(isLoggedIn()));
            startInfo.put(AnalyticsWrapper.CV_HAS_FAVES, String.valueOf(getHasFavorites()));
            AnalyticsWrapper.changeActivityState(startInfo, getString(R.string.act_weather_forecast));
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    @Override
    public int getActivityLayoutResource() {
        return R.layout.weather_forecast_act;
    }

    @Override
    public int getCustomTitle() {
        return R.string.act_weather_forecast;
    }

}
