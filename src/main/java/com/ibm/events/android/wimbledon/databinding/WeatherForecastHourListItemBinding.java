/*
 * Connects the hourly weather forecast list item layout to typed fields. inflate builds the
 * layout's view tree and hands it to bind, which looks up five child views by resource id. bind
 * then stores them, together with the LinearLayout root, in one immutable object. The public
 * fields give direct access to the hour's icon, temperature, time, wind icon and wind speed, and
 * the first child that cannot be found stops binding with an exception.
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

public final class WeatherForecastHourListItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it as its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView weatherForecastHourImage;

  @NonNull
  public final AppCompatTextView weatherForecastHourTemp;

  @NonNull
  public final AppCompatTextView weatherForecastHourTime;

  @NonNull
  public final ImageView weatherForecastHourWindImage;

  @NonNull
  public final AppCompatTextView weatherForecastHourWindSpeed;

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * non-null.
   */
  private WeatherForecastHourListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView weatherForecastHourImage, @NonNull AppCompatTextView weatherForecastHourTemp,
      @NonNull AppCompatTextView weatherForecastHourTime,
      @NonNull ImageView weatherForecastHourWindImage,
      @NonNull AppCompatTextView weatherForecastHourWindSpeed) {
    this.rootView = rootView;
    this.weatherForecastHourImage = weatherForecastHourImage;
    this.weatherForecastHourTemp = weatherForecastHourTemp;
    this.weatherForecastHourTime = weatherForecastHourTime;
    this.weatherForecastHourWindImage = weatherForecastHourWindImage;
    this.weatherForecastHourWindSpeed = weatherForecastHourWindSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherForecastHourListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherForecastHourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root rather than the
    // parent; the parent still supplies LayoutParams, and any attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.weather_forecast_hour_list_item, parent, false);
    // Passing attachToParent as true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherForecastHourListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when a lookup fails and breaks out of the labelled
    // block, id still names the view that was missing; for example, if the temperature view is
    // absent, id holds R.id.weather_forecast_hour_temp when the block exits.
    missingId: {
      id = R.id.weather_forecast_hour_image;
      ImageView weatherForecastHourImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastHourImage == null) {
        break missingId;
      }

      id = R.id.weather_forecast_hour_temp;
      AppCompatTextView weatherForecastHourTemp = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastHourTemp == null) {
        break missingId;
      }

      id = R.id.weather_forecast_hour_time;
      AppCompatTextView weatherForecastHourTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastHourTime == null) {
        break missingId;
      }

      id = R.id.weather_forecast_hour_wind_image;
      ImageView weatherForecastHourWindImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastHourWindImage == null) {
        break missingId;
      }

      id = R.id.weather_forecast_hour_wind_speed;
      AppCompatTextView weatherForecastHourWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastHourWindSpeed == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new WeatherForecastHourListItemBinding((LinearLayout) rootView,
          weatherForecastHourImage, weatherForecastHourTemp, weatherForecastHourTime,
          weatherForecastHourWindImage, weatherForecastHourWindSpeed);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
