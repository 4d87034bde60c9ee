/*
 * Binds the weather_dialog layout: a ScrollView content container, one ImageView for the weather
 * icon and seven AppCompatTextViews for the heading, the readings and a button label, all under a
 * RelativeLayout root. inflate produces the views and hands the root to bind. bind resolves the
 * children one after another and stops at the first one that is not found. The result is either a
 * binding with all nine children set or a NullPointerException naming that missing ID.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class WeatherDialogBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView dialogContentContainer;

  @NonNull
  public final AppCompatTextView dialogHeading;

  /**
   * Declared as AppCompatTextView, not Button, so callers get text-view methods only and attach
   * any click handling as they would on any view.
   */
  @NonNull
  public final AppCompatTextView dialogWeatherButton;

  @NonNull
  public final AppCompatTextView dialogWeatherFeelsLike;

  @NonNull
  public final ImageView dialogWeatherIcon;

  @NonNull
  public final AppCompatTextView dialogWeatherPrecip1hr;

  @NonNull
  public final AppCompatTextView dialogWeatherTemp;

  @NonNull
  public final AppCompatTextView dialogWeatherText;

  @NonNull
  public final AppCompatTextView dialogWeatherWind;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private WeatherDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView dialogContentContainer, @NonNull AppCompatTextView dialogHeading,
      @NonNull AppCompatTextView dialogWeatherButton,
      @NonNull AppCompatTextView dialogWeatherFeelsLike, @NonNull ImageView dialogWeatherIcon,
      @NonNull AppCompatTextView dialogWeatherPrecip1hr,
      @NonNull AppCompatTextView dialogWeatherTemp, @NonNull AppCompatTextView dialogWeatherText,
      @NonNull AppCompatTextView dialogWeatherWind) {
    this.rootView = rootView;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogHeading = dialogHeading;
    this.dialogWeatherButton = dialogWeatherButton;
    this.dialogWeatherFeelsLike = dialogWeatherFeelsLike;
    this.dialogWeatherIcon = dialogWeatherIcon;
    this.dialogWeatherPrecip1hr = dialogWeatherPrecip1hr;
    this.dialogWeatherTemp = dialogWeatherTemp;
    this.dialogWeatherText = dialogWeatherText;
    this.dialogWeatherWind = dialogWeatherWind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred to the check below, so bind
    // always gets the inflated root and never the parent.
    View root = inflater.inflate(R.layout.weather_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup records its ID and breaks to the code after this block; falling through the
    // block's end is impossible because it ends with a return.
    missingId: {
      // Checked first, so when several views are absent the exception names
      // dialog_content_container before any of the text views.
      ScrollView dialogContentContainer = ViewBindings.findChildViewById(rootView, R.id.dialog_content_container);
      if (dialogContentContainer == null) {
        id = R.id.dialog_content_container;
        break missingId;
      }
      AppCompatTextView dialogHeading = ViewBindings.findChildViewById(rootView, R.id.dialog_heading);
      if (dialogHeading == null) {
        id = R.id.dialog_heading;
        break missingId;
      }
      AppCompatTextView dialogWeatherButton = ViewBindings.findChildViewById(rootView, R.id.dialog_weather_button);
      if (dialogWeatherButton == null) {
        id = R.id.dialog_weather_button;
        break missingId;
      }
      AppCompatTextView dialogWeatherFeelsLike = ViewBindings.findChildViewById(rootView, R.id.dialog_weather_feels_like);
      if (dialogWeatherFeelsLike == null) {
        id = R.id.dialog_weather_feels_like;
        break missingId;
      }
      ImageView dialogWeatherIcon = ViewBindings.findChildViewById(rootView, R.id.dialog_weather_icon);
      if (dialogWeatherIcon == null) {
        id = R.id.dialog_weather_icon;
        break missingId;
      }
      AppCompatTextView dialogWeatherPrecip1hr = ViewBindings.findChildViewById(rootView, R.id.dialog_weather_precip_1hr);
      if (dialogWeatherPrecip1hr == null) {
        id = R.id.dialog_weather_precip_1hr;
        break missingId;
      }
      AppCompatTextView dialogWeatherTemp = ViewBindings.findChildViewById(rootView, R.id.dialog_weather_temp);
      if (dialogWeatherTemp == null) {
        id = R.id.dialog_weather_temp;
        break missingId;
      }
      AppCompatTextView dialogWeatherText = ViewBindings.findChildViewById(rootView, R.id.dialog_weather_text);
      if (dialogWeatherText == null) {
        id = R.id.dialog_weather_text;
        break missingId;
      }
      AppCompatTextView dialogWeatherWind = ViewBindings.findChildViewById(rootView, R.id.dialog_weather_wind);
      if (dialogWeatherWind == null) {
        id = R.id.dialog_weather_wind;
        break missingId;
      }
      // Runs only after all nine lookups have succeeded; the cast throws ClassCastException if the
      // top view is not a RelativeLayout.
      return new WeatherDialogBinding((RelativeLayout) rootView, dialogContentContainer,
          dialogHeading, dialogWeatherButton, dialogWeatherFeelsLike, dialogWeatherIcon,
          dialogWeatherPrecip1hr, dialogWeatherTemp, dialogWeatherText, dialogWeatherWind);
    }
    // Converts the recorded numeric ID to its resource name so the message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
