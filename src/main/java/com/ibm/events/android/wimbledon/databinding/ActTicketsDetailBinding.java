/*
 * Binds the act_tickets_detail layout: its ConstraintLayout root, exposed both by getRoot and as
 * ticketsDetailContainer, and the FragmentContainerView under tickets_detail_fragment. Both
 * inflate overloads inflate the layout and delegate to bind. bind throws a NullPointerException
 * naming tickets_detail_fragment when that child is absent.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ActTicketsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, taken by a cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout ticketsDetailContainer;

  @NonNull
  public final FragmentContainerView ticketsDetailFragment;

  private ActTicketsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ticketsDetailContainer,
      @NonNull FragmentContainerView ticketsDetailFragment) {
    this.rootView = rootView;
    this.ticketsDetailContainer = ticketsDetailContainer;
    this.ticketsDetailFragment = ticketsDetailFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTicketsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ActTicketsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_tickets_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTicketsDetailBinding bind(@NonNull View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // Casting here means a root of another type throws ClassCastException before the fragment
      // lookup.
      ConstraintLayout ticketsDetailContainer = (ConstraintLayout) rootView;

      id = R.id.tickets_detail_fragment;
      FragmentContainerView ticketsDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDetailFragment == null) {
        break missingId;
      }

      return new ActTicketsDetailBinding((ConstraintLayout) rootView, ticketsDetailContainer,
          ticketsDetailFragment);
    }
    // This can only name tickets_detail_fragment, the single id looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
