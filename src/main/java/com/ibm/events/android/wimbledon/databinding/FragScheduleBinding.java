/*
 * Wraps the inflated frag_schedule layout in an object that holds typed references to its views,
 * so callers reach the root, the fragment container, the spinner and the nested toolbar binding
 * without doing their own lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required child in a fixed order and either builds the binding or throws
 * an exception naming the first missing id. All fields are final and set once in the private
 * constructor.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class FragScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind casts the root itself into this field rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FragmentContainerView detailFrag;

  @NonNull
  public final AppCompatSpinner spinnerSchedule;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  private FragScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull FragmentContainerView detailFrag, @NonNull AppCompatSpinner spinnerSchedule,
      @NonNull ToolbarComponentBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.detailFrag = detailFrag;
    this.spinnerSchedule = spinnerSchedule;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout parameters. The explicit addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.detail_frag;
      FragmentContainerView detailFrag = ViewBindings.findChildViewById(rootView, id);
      if (detailFrag == null) {
        break missingId;
      }

      id = R.id.spinner_schedule;
      AppCompatSpinner spinnerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSchedule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding. Anything thrown inside that bind leaves
      // this method directly, not through the missing-id path.
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      return new FragScheduleBinding((ConstraintLayout) rootView, content, detailFrag,
          spinnerSchedule, binding_toolbar);
    }
    // Reached only after a break. For example, if the spinner lookup fails, id still holds
    // R.id.spinner_schedule and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
