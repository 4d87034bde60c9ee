/*
 * Shows current weather from a WeatherItem passed in the arguments and links on to the full
 * forecast. onCreateView reads the item and the default shared preferences. onViewCreated then
 * fills the icon, description, temperature, wind, feels-like and one-hour precipitation using the
 * user's unit preferences. With no item, only the forecast button is wired. That button passes the
 * same item, null included, to WeatherForecastActivity.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.ui.GenericDialogFragment;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.ui.activities.WeatherForecastActivity;

/**
 * Dialog that shows the current weather details
 */
public class WeatherDialog extends GenericDialogFragment {

    public static final String DIALOG_TAG = "weather_dialog";
    public static final String EXTRA_DATA = "extra_data";
    /**
     * Parcelable taken from the arguments; null when there were no arguments or no extra.
     */
    private WeatherItem weatherItem;
    private SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            weatherItem = getArguments().getParcelable(EXTRA_DATA);
        }
        // Set here because onViewCreated, which follows onCreateView, reads the unit preferences
        // from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return inflater.inflate(R.layout.weather_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (weatherItem != null) {
            // Both unit flags default to true when unset. Every reading below is formatted by
            // getLocalisedString with the same pair, so changing either preference affects all
            // four values.
            boolean isCelsius = prefs.getBoolean(getString(R.string.pref_temp_units), true);
            boolean isMiles = prefs.getBoolean(getString(R.string.pref_miles_units), true);
            ImageView weatherIcon = view.findViewById(R.id.dialog_weather_icon);
            // The icon path from the feed item is handed to ImageHelper, which loads it into the
            // view.
            ImageHelper.loadImage(weatherItem.current.iconPath, weatherIcon);

            TextView weatherText = view.findViewById(R.id.dialog_weather_text);
            weatherText.setText(weatherItem.current.phrase32char);

            TextView weatherTemp = view.findViewById(R.id.dialog_weather_temp);
            weatherTemp.setText(WeatherItem.getLocalisedString(weatherItem.current.temp, isCelsius, isMiles));

            TextView wind = view.findViewById(R.id.dialog_weather_wind);
            String windString = getString(R.string.dialog_weather_wind);
            // The wind, feels-like and precipitation labels are format strings, and each receives
            // its already localised value through String.format.
            wind.setText(String.format(windString, WeatherItem.getLocalisedString(weatherItem.current.windSpeed, isCelsius, isMiles)));

            TextView feelsLike = view.findViewById(R.id.dialog_weather_feels_like);
            String feelsLikeTemp = getString(R.string.dialog_weather_feels_like);
            feelsLike.setText(String.format(feelsLikeTemp, WeatherItem.getLocalisedString(weatherItem.current.feelsLike, isCelsius, isMiles)));

            TextView precip = view.findViewById(R.id.dialog_weather_precip_1hr);
            String precipString = getString(R.string.dialog_weather_precip_1hr);
            precip.setText(String.format(precipString, WeatherItem.getLocalisedString(weatherItem.current.precip1hour, isCelsius, isMiles)));
        }

        view.findViewById(R.id.dialog_weather_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent forecast = new Intent(getActivity(), WeatherForecastActivity.class);
                // The forecast screen receives this dialog's item under the "item" extra, so it
                // opens with whatever current data the dialog was given, null included.
                forecast.putExtra("item", getWeatherItem(WeatherDialog.this));
                startActivity(forecast);
            }
        });
    }

    /**
     * Returns the dialog's item field, which stays null until onCreateView has read the arguments.
     */
    public static WeatherItem getWeatherItem(WeatherDialog dialog) {
        return dialog.weatherItem;
    }
}
