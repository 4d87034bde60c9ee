/*
 * Binds the weather_forecast_act layout, whose LinearLayout root holds three required LinearLayout
 * containers for day, day-temperature and hour sections. inflate builds the views and passes the
 * root to bind. bind treats the root itself as content and looks up only the three containers.
 * Because content needs no lookup, it can never be the ID reported in the exception.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class WeatherForecastActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, so views added through either reference end up
   * in one LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout weatherForecastDayContainer;

  @NonNull
  public final LinearLayout weatherForecastDayTempContainer;

  @NonNull
  public final LinearLayout weatherForecastHourContainer;

  private WeatherForecastActBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout weatherForecastDayContainer,
      @NonNull LinearLayout weatherForecastDayTempContainer,
      @NonNull LinearLayout weatherForecastHourContainer) {
    this.rootView = rootView;
    this.content = content;
    this.weatherForecastDayContainer = weatherForecastDayContainer;
    this.weatherForecastDayTempContainer = weatherForecastDayTempContainer;
    this.weatherForecastHourContainer = weatherForecastHourContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherForecastActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherForecastActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_forecast_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherForecastActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the content container.
      LinearLayout content = (LinearLayout) rootView;
      // Here id is assigned before each lookup rather than inside the null check; a break still
      // reports the container whose lookup just failed, matching the behaviour of the other
      // bindings.
      id = R.id.weather_forecast_day_container;
      // Day containers are checked before the hour container, so with several missing the day
      // container's ID is reported.
      LinearLayout weatherForecastDayContainer = ViewBindings.findChildViewById(rootView, R.id.weather_forecast_day_container);
      if (weatherForecastDayContainer == null) {
        break missingId;
      }

      id = R.id.weather_forecast_day_temp_container;
      LinearLayout weatherForecastDayTempContainer = ViewBindings.findChildViewById(rootView, R.id.weather_forecast_day_temp_container);
      if (weatherForecastDayTempContainer == null) {
        break missingId;
      }

      id = R.id.weather_forecast_hour_container;
      LinearLayout weatherForecastHourContainer = ViewBindings.findChildViewById(rootView, R.id.weather_forecast_hour_container);
      if (weatherForecastHourContainer == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts refer to the same object, so root and
      // content are identical.
      return new WeatherForecastActBinding((LinearLayout) rootView, content, weatherForecastDayContainer, weatherForecastDayTempContainer, weatherForecastHourContainer);
    }
    // Reached only via break, with id holding the container whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
