/*
 * Exposes the checkbox, separator and text view of the item_plan_visit_step layout as typed fields
 * on one holder. Callers inflate through either overload, which hands the new tree to bind. bind
 * resolves the three ids in turn, stops at the first one not found and throws with its resource
 * name. Otherwise it wraps the ConstraintLayout root and the three views together.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemPlanVisitStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox planVisitStepCheckbox;

  /**
   * Declared as plain View, so any widget with the separator id satisfies the lookup.
   */
  @NonNull
  public final View planVisitStepSeparator;

  @NonNull
  public final AppCompatTextView planVisitStepTextview;

  private ItemPlanVisitStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox planVisitStepCheckbox, @NonNull View planVisitStepSeparator,
      @NonNull AppCompatTextView planVisitStepTextview) {
    this.rootView = rootView;
    this.planVisitStepCheckbox = planVisitStepCheckbox;
    this.planVisitStepSeparator = planVisitStepSeparator;
    this.planVisitStepTextview = planVisitStepTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanVisitStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanVisitStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_visit_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanVisitStepBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.plan_visit_step_checkbox;
      // Lookups run checkbox, separator, text view. If only the text view is missing, the first
      // two succeed and the message names plan_visit_step_textview.
      CheckBox planVisitStepCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (planVisitStepCheckbox == null) {
        break missingId;
      }

      id = R.id.plan_visit_step_separator;
      View planVisitStepSeparator = ViewBindings.findChildViewById(rootView, id);
      if (planVisitStepSeparator == null) {
        break missingId;
      }

      id = R.id.plan_visit_step_textview;
      AppCompatTextView planVisitStepTextview = ViewBindings.findChildViewById(rootView, id);
      if (planVisitStepTextview == null) {
        break missingId;
      }

      return new ItemPlanVisitStepBinding((ConstraintLayout) rootView, planVisitStepCheckbox,
          planVisitStepSeparator, planVisitStepTextview);
    }
    // Reached only through a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
