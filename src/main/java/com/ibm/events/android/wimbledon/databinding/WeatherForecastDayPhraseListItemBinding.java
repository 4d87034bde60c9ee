/*
 * Binds the weather_forecast_day_phrase_list_item layout, which has a LinearLayout root holding a
 * heading and a text AppCompatTextView. inflate creates the views and passes the root to bind.
 * bind checks the heading before the text and returns a binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing view.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class WeatherForecastDayPhraseListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, which a caller such as a list adapter adds to its
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView weatherForecastDayPhraseHeading;

  @NonNull
  public final AppCompatTextView weatherForecastDayPhraseText;

  private WeatherForecastDayPhraseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView weatherForecastDayPhraseHeading,
      @NonNull AppCompatTextView weatherForecastDayPhraseText) {
    this.rootView = rootView;
    this.weatherForecastDayPhraseHeading = weatherForecastDayPhraseHeading;
    this.weatherForecastDayPhraseText = weatherForecastDayPhraseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherForecastDayPhraseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no container layout params and remains detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherForecastDayPhraseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the item layout params for that container; attaching is done
    // separately so that bind receives the item root.
    View root = inflater.inflate(R.layout.weather_forecast_day_phrase_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherForecastDayPhraseListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names
      // weather_forecast_day_phrase_heading.
      AppCompatTextView weatherForecastDayPhraseHeading = ViewBindings.findChildViewById(rootView, R.id.weather_forecast_day_phrase_heading);
      if (weatherForecastDayPhraseHeading == null) {
        id = R.id.weather_forecast_day_phrase_heading;
        break missingId;
      }
      AppCompatTextView weatherForecastDayPhraseText = ViewBindings.findChildViewById(rootView, R.id.weather_forecast_day_phrase_text);
      if (weatherForecastDayPhraseText == null) {
        id = R.id.weather_forecast_day_phrase_text;
        break missingId;
      }
      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new WeatherForecastDayPhraseListItemBinding((LinearLayout) rootView,
          weatherForecastDayPhraseHeading, weatherForecastDayPhraseText);
    }
    // Turns the recorded numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
