/*
 * Binds a StatusWeatherItem into a weather row and forwards taps to an optional WeatherListener.
 * When the item has no WeatherItem, bindView clears the row and returns. Otherwise it loads the
 * current icon, builds the title from the current temp and phrase using two boolean preferences,
 * and sets a click handler. onDestroy drops the listener, after which handlers already set do
 * nothing on tap.
 */
package com.ibm.events.android.wimbledon.util.recyclerview;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.tennis.shared.feed.json.WeatherItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.recyclerview.model.StatusWeatherItem;
import com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller.StatusWeatherViewHolder;

import java.util.Locale;

/**
 * Draws the current weather (icon, temperature in the user's units and phrase); a tap opens the
 * forecast.
 */
public class StatusWeatherViewRenderer extends ViewRenderer<StatusWeatherItem, StatusWeatherViewHolder> {

    public interface WeatherListener {
        void onWeatherClick(WeatherItem weatherItem);
    }

    /**
     * Read when a tap happens, not when the row is bound, so clearing it in onDestroy also
     * silences click handlers set earlier.
     */
    private WeatherListener mListener;

    public StatusWeatherViewRenderer(int type, Context context, @Nullable WeatherListener listener) {
        super(type, context);
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    @Override
    public void bindView(@NonNull StatusWeatherItem item, @NonNull StatusWeatherViewHolder holder) {
        final WeatherItem weatherItem = item.getWeatherItem();
        if (weatherItem == null) {
            // A recycled row keeps no earlier item's text, icon or click handler.
            if (holder.getTextViewTitle() != null) {
                holder.getTextViewTitle().setText("");
            }
            if (holder.getImageViewIcon() != null) {
                holder.getImageViewIcon().setImageDrawable(null);
            }
            // Removing the handler stops a reused row from reporting the previous item's weather
            // on tap.
            holder.itemView.setOnClickListener(null);
            return;
        }
        ImageHelper.loadImage(weatherItem.current.iconPath, holder.getImageViewIcon());

        Context context = holder.itemView.getContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Both flags default to true when their preference key has never been written; they are
        // passed with the current temp to WeatherItem.getLocalisedString.
        boolean useCForTemp = prefs.getBoolean(context.getString(R.string.pref_temp_units), true);
        boolean useKMForDistance = prefs.getBoolean(context.getString(R.string.pref_miles_units), true);
        String temp = WeatherItem.getLocalisedString(weatherItem.current.temp, useCForTemp, useKMForDistance);

        if (holder.getTextViewTitle() != null) {
            // Joins the two parts with one space, e.g. temp text "21°C" and phrase "Sunny" give
            // "21°C Sunny".
            holder.getTextViewTitle().setText(String.format(Locale.UK, "%s %s", temp, weatherItem.current.phrase32char));
        }
        // The lambda captures this bind's weatherItem, so a tap reports the item last bound to the
        // row.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onWeatherClick(weatherItem);
        });
    }

    @NonNull
    @Override
    public StatusWeatherViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new StatusWeatherViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_status_weather, parent, false));
    }
}
