/*
 * Binds a benefits list whose LinearLayoutCompat root holds six included rows, each bound through
 * ItemBenefitsLayoutBinding so every row exposes its own icon and text. inflate builds
 * R.layout.item_benefits and defers to bind. bind casts the root first, then for each row finds
 * its view by ID, binds it and moves on. A row missing from this layout is reported here by its
 * ID. A row that is present but lacks its icon or text fails inside the nested bind instead, and
 * that error names the inner ID.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * benefitsContainer is the same object as rootView, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayoutCompat benefitsContainer;

  /**
   * Each row field is a nested binding, not a view; reach the row's own view through its
   * getRoot().
   */
  @NonNull
  public final ItemBenefitsLayoutBinding benefitsMember;

  @NonNull
  public final ItemBenefitsLayoutBinding benefitsPlayer;

  @NonNull
  public final ItemBenefitsLayoutBinding benefitsQueueStatus;

  @NonNull
  public final ItemBenefitsLayoutBinding benefitsTicketResale;

  @NonNull
  public final ItemBenefitsLayoutBinding benefitsTransport;

  @NonNull
  public final ItemBenefitsLayoutBinding benefitsViewTickets;

  private ItemBenefitsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat benefitsContainer,
      @NonNull ItemBenefitsLayoutBinding benefitsMember,
      @NonNull ItemBenefitsLayoutBinding benefitsPlayer,
      @NonNull ItemBenefitsLayoutBinding benefitsQueueStatus,
      @NonNull ItemBenefitsLayoutBinding benefitsTicketResale,
      @NonNull ItemBenefitsLayoutBinding benefitsTransport,
      @NonNull ItemBenefitsLayoutBinding benefitsViewTickets) {
    this.rootView = rootView;
    this.benefitsContainer = benefitsContainer;
    this.benefitsMember = benefitsMember;
    this.benefitsPlayer = benefitsPlayer;
    this.benefitsQueueStatus = benefitsQueueStatus;
    this.benefitsTicketResale = benefitsTicketResale;
    this.benefitsTransport = benefitsTransport;
    this.benefitsViewTickets = benefitsViewTickets;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; adding to it happens below, when attachToParent is true
    // and parent is non-null.
    View root = inflater.inflate(R.layout.item_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException
      // before any missing-ID check runs.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.benefits_member;
      View benefitsMember = ViewBindings.findChildViewById(rootView, id);
      if (benefitsMember == null) {
        break missingId;
      }
      // Each row is bound right after it is found, so a faulty member row throws before the player
      // row is even looked up. That exception comes from ItemBenefitsLayoutBinding.bind, so its
      // message names icon or text, not benefits_member.
      ItemBenefitsLayoutBinding binding_benefitsMember = ItemBenefitsLayoutBinding.bind(benefitsMember);

      id = R.id.benefits_player;
      View benefitsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (benefitsPlayer == null) {
        break missingId;
      }
      ItemBenefitsLayoutBinding binding_benefitsPlayer = ItemBenefitsLayoutBinding.bind(benefitsPlayer);

      id = R.id.benefits_queue_status;
      View benefitsQueueStatus = ViewBindings.findChildViewById(rootView, id);
      if (benefitsQueueStatus == null) {
        break missingId;
      }
      ItemBenefitsLayoutBinding binding_benefitsQueueStatus = ItemBenefitsLayoutBinding.bind(benefitsQueueStatus);

      id = R.id.benefits_ticket_resale;
      View benefitsTicketResale = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTicketResale == null) {
        break missingId;
      }
      ItemBenefitsLayoutBinding binding_benefitsTicketResale = ItemBenefitsLayoutBinding.bind(benefitsTicketResale);

      id = R.id.benefits_transport;
      View benefitsTransport = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTransport == null) {
        break missingId;
      }
      ItemBenefitsLayoutBinding binding_benefitsTransport = ItemBenefitsLayoutBinding.bind(benefitsTransport);

      id = R.id.benefits_view_tickets;
      View benefitsViewTickets = ViewBindings.findChildViewById(rootView, id);
      if (benefitsViewTickets == null) {
        break missingId;
      }
      ItemBenefitsLayoutBinding binding_benefitsViewTickets = ItemBenefitsLayoutBinding.bind(benefitsViewTickets);

      // The same root object is passed both as rootView and as benefitsContainer, which is why the
      // two fields are identical.
      return new ItemBenefitsBinding((LinearLayoutCompat) rootView, root, binding_benefitsMember,
          binding_benefitsPlayer, binding_benefitsQueueStatus, binding_benefitsTicketResale,
          binding_benefitsTransport, binding_benefitsViewTickets);
    }
    // Only a row view absent from this layout reaches this path; id then names the row, for
    // example benefits_transport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
