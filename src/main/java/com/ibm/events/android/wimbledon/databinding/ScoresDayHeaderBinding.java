/*
 * Binds the scores_day_header layout, whose root is itself an AppCompatTextView. The root and the
 * header field therefore refer to the same view object, and bind needs no id lookups.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ibm.events.android.wimbledon.R;

public final class ScoresDayHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView header;

  private ScoresDayHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoresDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoresDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scores_day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoresDayHeaderBinding bind(@NonNull View rootView) {
    // Both casts below accept null, so without this check a null root would produce a binding
    // whose root and header fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // header is the root itself, cast to AppCompatTextView, not a child found by id. A root of any
    // other type fails here with ClassCastException before the binding is built.
    AppCompatTextView header = (AppCompatTextView) rootView;

    return new ScoresDayHeaderBinding((AppCompatTextView) rootView, header);
  }
}
