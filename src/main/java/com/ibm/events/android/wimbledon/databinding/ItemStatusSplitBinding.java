/*
 * Holds typed references to the view tree built from the item_status_split layout: a
 * ConstraintLayout root plus seven child views. Callers normally go through inflate, which
 * inflates the layout without attaching it, adds it to the parent if asked, and then passes the
 * root to bind. bind looks up every child by id and builds the instance, or throws naming the
 * first id it could not find. All fields are final and set once, so a binding always reflects the
 * tree it was bound to.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

/**
 * A view binding class for {@link R.layout#item_status_split} layout resource file.
 */
public final class ItemStatusSplitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because bind looks it up as View, so any view class under this id is
   * accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout statusSplitContainerLeft;

  @NonNull
  public final LinearLayout statusSplitContainerRight;

  @NonNull
  public final AppCompatTextView statusSplitLeftText;

  @NonNull
  public final AppCompatTextView statusSplitLeftTitle;

  @NonNull
  public final AppCompatTextView statusSplitRightText;

  @NonNull
  public final AppCompatTextView statusSplitRightTitle;

  /**
   * Private, so bind is the only way to create an instance and every field has passed bind's null
   * check.
   */
  private ItemStatusSplitBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull LinearLayout statusSplitContainerLeft,
      @NonNull LinearLayout statusSplitContainerRight,
      @NonNull AppCompatTextView statusSplitLeftText,
      @NonNull AppCompatTextView statusSplitLeftTitle,
      @NonNull AppCompatTextView statusSplitRightText,
      @NonNull AppCompatTextView statusSplitRightTitle) {
    this.rootView = rootView;
    this.separator = separator;
    this.statusSplitContainerLeft = statusSplitContainerLeft;
    this.statusSplitContainerRight = statusSplitContainerRight;
    this.statusSplitLeftText = statusSplitLeftText;
    this.statusSplitLeftTitle = statusSplitLeftTitle;
    this.statusSplitRightText = statusSplitRightText;
    this.statusSplitRightTitle = statusSplitRightTitle;
  }

  @NonNull
  public static ItemStatusSplitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each break skips the return and falls to the throw below, with id still holding the lookup
    // that failed. For example, if status_split_left_text is absent, the first three lookups
    // succeed, id is set to that text view's id, the exception names it, and the last three ids
    // are never checked.
    missingId: {
      id = R.id.separator;
      // The generic lookup casts to the declared type here, so a view of another class under this
      // id fails with ClassCastException instead of being reported as missing.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status_split_container_left;
      LinearLayout statusSplitContainerLeft = ViewBindings.findChildViewById(rootView, id);
      if (statusSplitContainerLeft == null) {
        break missingId;
      }

      id = R.id.status_split_container_right;
      LinearLayout statusSplitContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (statusSplitContainerRight == null) {
        break missingId;
      }

      id = R.id.status_split_left_text;
      AppCompatTextView statusSplitLeftText = ViewBindings.findChildViewById(rootView, id);
      if (statusSplitLeftText == null) {
        break missingId;
      }

      id = R.id.status_split_left_title;
      AppCompatTextView statusSplitLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSplitLeftTitle == null) {
        break missingId;
      }

      id = R.id.status_split_right_text;
      AppCompatTextView statusSplitRightText = ViewBindings.findChildViewById(rootView, id);
      if (statusSplitRightText == null) {
        break missingId;
      }

      id = R.id.status_split_right_title;
      AppCompatTextView statusSplitRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSplitRightTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemStatusSplitBinding((ConstraintLayout) rootView, separator,
          statusSplitContainerLeft, statusSplitContainerRight, statusSplitLeftText,
          statusSplitLeftTitle, statusSplitRightText, statusSplitRightTitle);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemStatusSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied until it is added somewhere.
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
  public static ItemStatusSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build matching layout params
    // while still returning the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_status_split, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the view is already attached when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * @return The root view of this binding.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
