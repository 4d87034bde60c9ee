/*
 * Binds the weather_forecast_day_temp_list_item layout: a LinearLayout root with
 * AppCompatTextViews for the day of week, the high and the low, plus an ImageView. inflate
 * produces the views and forwards the root to bind. bind checks the four children in a fixed order
 * and returns a binding only if all are present. The first missing child aborts binding with a
 * NullPointerException naming its resource.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class WeatherForecastDayTempListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a caller inserts into a container, and the four fields
   * below all live beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView weatherForecastDayTempDow;

  @NonNull
  public final AppCompatTextView weatherForecastDayTempHigh;

  @NonNull
  public final ImageView weatherForecastDayTempImage;

  @NonNull
  public final AppCompatTextView weatherForecastDayTempLow;

  /**
   * Private, so every instance comes from bind with all four children already checked for null.
   */
  private WeatherForecastDayTempListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView weatherForecastDayTempDow,
      @NonNull AppCompatTextView weatherForecastDayTempHigh,
      @NonNull ImageView weatherForecastDayTempImage,
      @NonNull AppCompatTextView weatherForecastDayTempLow) {
    this.rootView = rootView;
    this.weatherForecastDayTempDow = weatherForecastDayTempDow;
    this.weatherForecastDayTempHigh = weatherForecastDayTempHigh;
    this.weatherForecastDayTempImage = weatherForecastDayTempImage;
    this.weatherForecastDayTempLow = weatherForecastDayTempLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherForecastDayTempListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherForecastDayTempListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the attachToParent check below decides whether the
    // root is actually added to it.
    View root = inflater.inflate(R.layout.weather_forecast_day_temp_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherForecastDayTempListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its ID in id and breaks out of this block, skipping the constructor
    // and reaching the error path.
    missingId: {
      // Lookups run in the order dow, high, image, low; for example, with both the image and the
      // low view missing, only weather_forecast_day_temp_image is reported.
      AppCompatTextView weatherForecastDayTempDow = ViewBindings.findChildViewById(rootView, R.id.weather_forecast_day_temp_dow);
      if (weatherForecastDayTempDow == null) {
        id = R.id.weather_forecast_day_temp_dow;
        break missingId;
      }
      AppCompatTextView weatherForecastDayTempHigh = ViewBindings.findChildViewById(rootView, R.id.weather_forecast_day_temp_high);
      if (weatherForecastDayTempHigh == null) {
        id = R.id.weather_forecast_day_temp_high;
        break missingId;
      }
      ImageView weatherForecastDayTempImage = ViewBindings.findChildViewById(rootView, R.id.weather_forecast_day_temp_image);
      if (weatherForecastDayTempImage == null) {
        id = R.id.weather_forecast_day_temp_image;
        break missingId;
      }
      AppCompatTextView weatherForecastDayTempLow = ViewBindings.findChildViewById(rootView, R.id.weather_forecast_day_temp_low);
      if (weatherForecastDayTempLow == null) {
        id = R.id.weather_forecast_day_temp_low;
        break missingId;
      }
      // Reached only after all four lookups succeed; the cast fails with ClassCastException if the
      // top view is not a LinearLayout.
      return new WeatherForecastDayTempListItemBinding((LinearLayout) rootView,
          weatherForecastDayTempDow, weatherForecastDayTempHigh, weatherForecastDayTempImage,
          weatherForecastDayTempLow);
    }
    // Resolves the failed numeric ID to its resource name so the exception tells which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
