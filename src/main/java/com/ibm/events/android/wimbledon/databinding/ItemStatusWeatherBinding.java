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

/**
 * A view binding class for {@link R.layout#item_status_weather} layout resource file.
 */
public final class ItemStatusWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statusWeatherIcon;

  @NonNull
  public final AppCompatTextView statusWeatherTitle;

  private ItemStatusWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusWeatherIcon, @NonNull AppCompatTextView statusWeatherTitle) {
    this.rootView = rootView;
    this.statusWeatherIcon = statusWeatherIcon;
    this.statusWeatherTitle = statusWeatherTitle;
  }

  @NonNull
  public static ItemStatusWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The icon is looked up before the title, so if both are missing only the icon's id is
    // reported.
    missingId: {
      id = R.id.status_weather_icon;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment.
      // Subclasses such as AppCompatImageView still match.
      ImageView statusWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusWeatherIcon == null) {
        break missingId;
      }

      id = R.id.status_weather_title;
      AppCompatTextView statusWeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusWeatherTitle == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout.
      return new ItemStatusWeatherBinding((LinearLayout) rootView, statusWeatherIcon,
          statusWeatherTitle);
    }
    // The message uses the resource name of the first missing id. For example, it gives the
    // status_weather_title entry when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemStatusWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the inflated root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   *
   * @param inflater The layout inflater
   * @param parent {@link ViewGroup} to attach inflated view hierarchy to
   * @param attachToParent Whether to attach inflated view hierarchy to {@code parent}
   * @return A new binding for the root of the inflated hierarchy.
   */
  @NonNull
  public static ItemStatusWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is kept unattached here so bind receives it rather than parent.
    View root = inflater.inflate(R.layout.item_status_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @return The root view of this binding.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
