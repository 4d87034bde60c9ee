/*
 * Binds the radio fragment layout to typed references for its progress bar and start/stop image.
 * Both inflate overloads build the view tree from R.layout.fragment_radio and hand its root to
 * bind. bind looks up each child by ID and keeps them, with the RelativeLayout root, in final
 * fields. Callers read the public fields after either entry point, and none of the references
 * change once the object is built.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class FragmentRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar radioProgressBar;

  @NonNull
  public final ImageView radioStartStopControl;

  private FragmentRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar radioProgressBar, @NonNull ImageView radioStartStopControl) {
    this.rootView = rootView;
    this.radioProgressBar = radioProgressBar;
    this.radioStartStopControl = radioStartStopControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from parent
    // without adding the view. The view is added by hand in the next step, so when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID searched last, so a break out of this block leaves it naming the
    // first view not found, checked in the order progress bar, then start/stop control.
    missingId: {
      id = R.id.radio_progress_bar;
      ProgressBar radioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (radioProgressBar == null) {
        break missingId;
      }

      id = R.id.radio_start_stop_control;
      ImageView radioStartStopControl = ViewBindings.findChildViewById(rootView, id);
      if (radioStartStopControl == null) {
        break missingId;
      }

      return new FragmentRadioBinding((RelativeLayout) rootView, radioProgressBar,
          radioStartStopControl);
    }
    // getResourceName returns the "package:type/entry" form, so the message reads like "Missing
    // required view with ID: <package>:id/radio_start_stop_control".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
