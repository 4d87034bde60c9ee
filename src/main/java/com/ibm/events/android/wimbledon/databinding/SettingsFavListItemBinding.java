/*
 * Binds a favorites list row: a LinearLayout holding a favorite checkbox, a flag image and a text
 * label. Both inflate overloads end in bind. It checks favorite, flag and text in that order and
 * throws NullPointerException naming the first it cannot find, so every field of a returned
 * binding is non-null.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class SettingsFavListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox favorite;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final AppCompatTextView text;

  private SettingsFavListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox favorite,
      @NonNull ImageView flag, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.flag = flag;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFavListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFavListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated LinearLayout row rather than the parent, while a
    // given parent still provides layout params.
    View root = inflater.inflate(R.layout.settings_fav_list_item, parent, false);
    if (attachToParent) {
      // Setting attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFavListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.favorite;
      // The result is cast to CheckBox on assignment; a view with this ID of another class throws
      // ClassCastException instead of being reported missing.
      CheckBox favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast even when all three children were found.
      return new SettingsFavListItemBinding((LinearLayout) rootView, favorite, flag, text);
    }
    // id is updated before each lookup, so it names the failed child. If both favorite and text
    // are missing, only favorite is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
