/*
 * Binds the favorites list header layout, a ConstraintLayout with a country text and a flag image.
 * Both inflate overloads funnel into bind, which finds country and then flag. It either returns a
 * binding with both set or throws naming the first missing ID.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class SettingsFavListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView country;

  @NonNull
  public final AppCompatImageView flag;

  private SettingsFavListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView country, @NonNull AppCompatImageView flag) {
    this.rootView = rootView;
    this.country = country;
    this.flag = flag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFavListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFavListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated ConstraintLayout rather than the
    // parent; the parent only supplies layout params, and attaching is handled by the branch
    // below.
    View root = inflater.inflate(R.layout.settings_fav_list_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFavListHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.country;
      AppCompatTextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.flag;
      // The found view is cast to AppCompatImageView on assignment, so a flag view of a different
      // class throws ClassCastException rather than taking the missing-ID path.
      AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here even
      // when both children exist.
      return new SettingsFavListHeaderBinding((ConstraintLayout) rootView, country, flag);
    }
    // For example, if country is present but flag is not, id was last set to R.id.flag, so the
    // message ends with the flag view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
