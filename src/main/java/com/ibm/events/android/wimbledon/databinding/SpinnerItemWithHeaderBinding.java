/*
 * Exposes a layout with a LinearLayout root, a header text view and the platform text1 text view.
 * Both inflate paths finish in bind, which finds the two children by ID. Bind throws a
 * NullPointerException naming the first missing one, and casts the root to LinearLayout only after
 * both are found.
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

public final class SpinnerItemWithHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView text1;

  private SpinnerItemWithHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView header, @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.header = header;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemWithHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out to report its ID.
    int id;
    missingId: {
      // header is checked before text1, so when both are absent the error reports header.
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = android.R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The code after the block runs only via break,
      // with id holding the failed lookup.
      return new SpinnerItemWithHeaderBinding((LinearLayout) rootView, header, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
