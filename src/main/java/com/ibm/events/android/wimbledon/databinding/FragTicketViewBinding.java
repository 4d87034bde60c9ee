/*
 * Connects the views of the frag_ticket_view layout to typed, final fields so that callers can
 * reach them without looking them up by id. The inflate overloads build the view tree from that
 * layout resource, attach it to a parent only when asked, and then hand the root to bind. bind
 * looks up every required descendant by id in a fixed order and passes them all to the private
 * constructor. If any one is absent, bind throws an exception naming the first id that was not
 * found. Once built, the object holds no state beyond these references into one view hierarchy,
 * and getRoot returns the ScrollView at its top.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ibm.events.android.wimbledon.R;

public final class FragTicketViewBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy, typed as ScrollView because bind casts the view it receives
   * to that class. It is reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers rather than drawn content. A Barrier takes its
   * position from the views it references. Setting visibility on a Group applies it to all of the
   * Group's referenced views.
   */
  @NonNull
  public final Barrier barrierCenterExtra;

  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final Barrier barrierInfoExtra1;

  @NonNull
  public final Barrier barrierInfoExtra2;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View emptySpace;

  @NonNull
  public final Group groupInfoRegular;

  @NonNull
  public final AppCompatTextView ticketBarcodeNumber;

  @NonNull
  public final AppCompatTextView ticketBarcodeNumberLabel;

  @NonNull
  public final AppCompatTextView ticketCourt;

  @NonNull
  public final AppCompatTextView ticketCourtLabel;

  @NonNull
  public final AppCompatTextView ticketCourtMessage;

  @NonNull
  public final AppCompatTextView ticketDate;

  @NonNull
  public final AppCompatTextView ticketDateLabel;

  @NonNull
  public final AppCompatTextView ticketGangway;

  @NonNull
  public final AppCompatTextView ticketGangwayLabel;

  @NonNull
  public final ConstraintLayout ticketHeader;

  @NonNull
  public final ImageView ticketHeaderImage;

  @NonNull
  public final AppCompatTextView ticketHolder;

  @NonNull
  public final AppCompatTextView ticketHolderLabel;

  @NonNull
  public final AppCompatTextView ticketPrice;

  @NonNull
  public final AppCompatTextView ticketPriceLabel;

  @NonNull
  public final AppCompatTextView ticketRow;

  @NonNull
  public final AppCompatTextView ticketRowLabel;

  @NonNull
  public final AppCompatTextView ticketSeat;

  @NonNull
  public final AppCompatTextView ticketSeatLabel;

  @NonNull
  public final AppCompatTextView ticketStand;

  @NonNull
  public final AppCompatTextView ticketStandLabel;

  @NonNull
  public final AppCompatTextView ticketType;

  @NonNull
  public final AppCompatTextView ticketTypeLabel;

  @NonNull
  public final AppCompatTextView ticketTypeLabelLeft;

  @NonNull
  public final AppCompatTextView ticketTypeLabelRight;

  @NonNull
  public final AppCompatTextView ticketTypeLeft;

  @NonNull
  public final AppCompatTextView ticketTypeRight;

  @NonNull
  public final AppCompatTextView ticketVenue;

  @NonNull
  public final AppCompatTextView ticketVenueLabel;

  @NonNull
  public final AppCompatTextView ticketViewHeaderBar;

  /**
   * Held as a LottieAnimationView, so animation calls such as playback control apply to it
   * directly.
   */
  @NonNull
  public final LottieAnimationView ticketViewInfoAnimationContainer;

  /**
   * A ConstraintLayout held as a field. Views nested inside it, if they are among these fields,
   * are still found by bind, because the lookup searches the root's descendants rather than only
   * its direct children.
   */
  @NonNull
  public final ConstraintLayout ticketViewInfoExtraContainer;

  @NonNull
  public final ImageView ticketViewInfoQr;

  @NonNull
  public final AppCompatTextView ticketViewInfoQrMessage;

  @NonNull
  public final LinearLayoutCompat ticketViewInfoTnc;

  @NonNull
  public final AppCompatTextView ticketViewTermsEntry;

  @NonNull
  public final AppCompatTextView ticketViewTermsSale;

  @NonNull
  public final AppCompatTextView ticketViewTestHeader;

  @NonNull
  public final AppCompatTextView ticketsViewRefreshClock;

  /**
   * Called only from bind, with arguments in exactly this order. Most parameters share the type
   * AppCompatTextView, so two swapped arguments would still compile but would wire a field to the
   * wrong view.
   */
  private FragTicketViewBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierCenterExtra, @NonNull Barrier barrierInfo,
      @NonNull Barrier barrierInfoExtra1, @NonNull Barrier barrierInfoExtra2,
      @NonNull View emptySpace, @NonNull Group groupInfoRegular,
      @NonNull AppCompatTextView ticketBarcodeNumber,
      @NonNull AppCompatTextView ticketBarcodeNumberLabel,
      @NonNull AppCompatTextView ticketCourt, @NonNull AppCompatTextView ticketCourtLabel,
      @NonNull AppCompatTextView ticketCourtMessage, @NonNull AppCompatTextView ticketDate,
      @NonNull AppCompatTextView ticketDateLabel, @NonNull AppCompatTextView ticketGangway,
      @NonNull AppCompatTextView ticketGangwayLabel, @NonNull ConstraintLayout ticketHeader,
      @NonNull ImageView ticketHeaderImage, @NonNull AppCompatTextView ticketHolder,
      @NonNull AppCompatTextView ticketHolderLabel, @NonNull AppCompatTextView ticketPrice,
      @NonNull AppCompatTextView ticketPriceLabel, @NonNull AppCompatTextView ticketRow,
      @NonNull AppCompatTextView ticketRowLabel, @NonNull AppCompatTextView ticketSeat,
      @NonNull AppCompatTextView ticketSeatLabel, @NonNull AppCompatTextView ticketStand,
      @NonNull AppCompatTextView ticketStandLabel, @NonNull AppCompatTextView ticketType,
      @NonNull AppCompatTextView ticketTypeLabel,
      @NonNull AppCompatTextView ticketTypeLabelLeft,
      @NonNull AppCompatTextView ticketTypeLabelRight,
      @NonNull AppCompatTextView ticketTypeLeft, @NonNull AppCompatTextView ticketTypeRight,
      @NonNull AppCompatTextView ticketVenue, @NonNull AppCompatTextView ticketVenueLabel,
      @NonNull AppCompatTextView ticketViewHeaderBar,
      @NonNull LottieAnimationView ticketViewInfoAnimationContainer,
      @NonNull ConstraintLayout ticketViewInfoExtraContainer,
      @NonNull ImageView ticketViewInfoQr,
      @NonNull AppCompatTextView ticketViewInfoQrMessage,
      @NonNull LinearLayoutCompat ticketViewInfoTnc,
      @NonNull AppCompatTextView ticketViewTermsEntry,
      @NonNull AppCompatTextView ticketViewTermsSale,
      @NonNull AppCompatTextView ticketViewTestHeader,
      @NonNull AppCompatTextView ticketsViewRefreshClock) {
    // Plain one-to-one assignments. The object never changes after this, so the fields stay valid
    // for as long as the caller keeps this hierarchy.
    this.rootView = rootView;
    this.barrierCenterExtra = barrierCenterExtra;
    this.barrierInfo = barrierInfo;
    this.barrierInfoExtra1 = barrierInfoExtra1;
    this.barrierInfoExtra2 = barrierInfoExtra2;
    this.emptySpace = emptySpace;
    this.groupInfoRegular = groupInfoRegular;
    this.ticketBarcodeNumber = ticketBarcodeNumber;
    this.ticketBarcodeNumberLabel = ticketBarcodeNumberLabel;
    this.ticketCourt = ticketCourt;
    this.ticketCourtLabel = ticketCourtLabel;
    this.ticketCourtMessage = ticketCourtMessage;
    this.ticketDate = ticketDate;
    this.ticketDateLabel = ticketDateLabel;
    this.ticketGangway = ticketGangway;
    this.ticketGangwayLabel = ticketGangwayLabel;
    this.ticketHeader = ticketHeader;
    this.ticketHeaderImage = ticketHeaderImage;
    this.ticketHolder = ticketHolder;
    this.ticketHolderLabel = ticketHolderLabel;
    this.ticketPrice = ticketPrice;
    this.ticketPriceLabel = ticketPriceLabel;
    this.ticketRow = ticketRow;
    this.ticketRowLabel = ticketRowLabel;
    this.ticketSeat = ticketSeat;
    this.ticketSeatLabel = ticketSeatLabel;
    this.ticketStand = ticketStand;
    this.ticketStandLabel = ticketStandLabel;
    this.ticketType = ticketType;
    this.ticketTypeLabel = ticketTypeLabel;
    this.ticketTypeLabelLeft = ticketTypeLabelLeft;
    this.ticketTypeLabelRight = ticketTypeLabelRight;
    this.ticketTypeLeft = ticketTypeLeft;
    this.ticketTypeRight = ticketTypeRight;
    this.ticketVenue = ticketVenue;
    this.ticketVenueLabel = ticketVenueLabel;
    this.ticketViewHeaderBar = ticketViewHeaderBar;
    this.ticketViewInfoAnimationContainer = ticketViewInfoAnimationContainer;
    this.ticketViewInfoExtraContainer = ticketViewInfoExtraContainer;
    this.ticketViewInfoQr = ticketViewInfoQr;
    this.ticketViewInfoQrMessage = ticketViewInfoQrMessage;
    this.ticketViewInfoTnc = ticketViewInfoTnc;
    this.ticketViewTermsEntry = ticketViewTermsEntry;
    this.ticketViewTermsSale = ticketViewTermsSale;
    this.ticketViewTestHeader = ticketViewTestHeader;
    this.ticketsViewRefreshClock = ticketsViewRefreshClock;
  }

  /**
   * Satisfies ViewBinding and narrows the return type to ScrollView. It returns the same view that
   * bind received, not a copy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout attributes are not resolved against any
   * parent. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the parent is used directly to add
   * the view. A parent given with false still lends its layout parameters to the root without
   * taking it as a child.
   */
  @NonNull
  public static FragTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off. With it on, LayoutInflater would return the parent
    // instead of the layout root, and the ScrollView cast in bind would then see the wrong view.
    // Adding the view in a separate step keeps the returned value as the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.frag_ticket_view, parent, false);
    // The root is added as the parent's last child, and only when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object refers to the same views that
    // are now in the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ScrollView whose descendants carry every id below. For
   * example, a tree inflated from frag_ticket_view meets this. The cast to ScrollView happens only
   * after all lookups pass, so a wrong root with all ids present fails there with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragTicketViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // A labelled block stands in for a chain of nested ifs. Each break skips the constructor call
    // and lands on the error path with id still set to the id that failed. For example, if
    // barrier_info is absent, the break leaves id equal to R.id.barrier_info, and that name goes
    // into the message.
    missingId: {
      // The id is stored before each lookup so that the error path always knows which lookup
      // failed last. The order matches the field order.
      id = R.id.barrier_center_extra;
      // findChildViewById returns null when nothing under the root has this id. That null triggers
      // the break.
      Barrier barrierCenterExtra = ViewBindings.findChildViewById(rootView, id);
      if (barrierCenterExtra == null) {
        break missingId;
      }

      id = R.id.barrier_info;
      Barrier barrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

      id = R.id.barrier_info_extra_1;
      Barrier barrierInfoExtra1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoExtra1 == null) {
        break missingId;
      }

      id = R.id.barrier_info_extra_2;
      Barrier barrierInfoExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoExtra2 == null) {
        break missingId;
      }

      id = R.id.empty_space;
      // The declared type decides the cast applied to the found view. Here it is View, so no class
      // mismatch is possible for this id.
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.group_info_regular;
      // Found like any other view. The Group itself must be present, even though it only refers to
      // other views.
      Group groupInfoRegular = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoRegular == null) {
        break missingId;
      }

      id = R.id.ticket_barcode_number;
      // The result type comes from the variable it is assigned to. If the view with this id is of
      // an unrelated class, the assignment throws a ClassCastException rather than a null break.
      AppCompatTextView ticketBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.ticket_barcode_number_label;
      AppCompatTextView ticketBarcodeNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketBarcodeNumberLabel == null) {
        break missingId;
      }

      id = R.id.ticket_court;
      AppCompatTextView ticketCourt = ViewBindings.findChildViewById(rootView, id);
      if (ticketCourt == null) {
        break missingId;
      }

      id = R.id.ticket_court_label;
      AppCompatTextView ticketCourtLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketCourtLabel == null) {
        break missingId;
      }

      id = R.id.ticket_court_message;
      AppCompatTextView ticketCourtMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketCourtMessage == null) {
        break missingId;
      }

      id = R.id.ticket_date;
      AppCompatTextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticket_date_label;
      AppCompatTextView ticketDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketDateLabel == null) {
        break missingId;
      }

      id = R.id.ticket_gangway;
      AppCompatTextView ticketGangway = ViewBindings.findChildViewById(rootView, id);
      if (ticketGangway == null) {
        break missingId;
      }

      id = R.id.ticket_gangway_label;
      AppCompatTextView ticketGangwayLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketGangwayLabel == null) {
        break missingId;
      }

      id = R.id.ticket_header;
      ConstraintLayout ticketHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketHeader == null) {
        break missingId;
      }

      id = R.id.ticket_header_image;
      ImageView ticketHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketHeaderImage == null) {
        break missingId;
      }

      id = R.id.ticket_holder;
      AppCompatTextView ticketHolder = ViewBindings.findChildViewById(rootView, id);
      if (ticketHolder == null) {
        break missingId;
      }

      id = R.id.ticket_holder_label;
      AppCompatTextView ticketHolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketHolderLabel == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      AppCompatTextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticket_price_label;
      AppCompatTextView ticketPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceLabel == null) {
        break missingId;
      }

      id = R.id.ticket_row;
      AppCompatTextView ticketRow = ViewBindings.findChildViewById(rootView, id);
      if (ticketRow == null) {
        break missingId;
      }

      id = R.id.ticket_row_label;
      AppCompatTextView ticketRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketRowLabel == null) {
        break missingId;
      }

      id = R.id.ticket_seat;
      AppCompatTextView ticketSeat = ViewBindings.findChildViewById(rootView, id);
      if (ticketSeat == null) {
        break missingId;
      }

      id = R.id.ticket_seat_label;
      AppCompatTextView ticketSeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketSeatLabel == null) {
        break missingId;
      }

      id = R.id.ticket_stand;
      AppCompatTextView ticketStand = ViewBindings.findChildViewById(rootView, id);
      if (ticketStand == null) {
        break missingId;
      }

      id = R.id.ticket_stand_label;
      AppCompatTextView ticketStandLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketStandLabel == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      AppCompatTextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.ticket_type_label;
      AppCompatTextView ticketTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeLabel == null) {
        break missingId;
      }

      id = R.id.ticket_type_label_left;
      AppCompatTextView ticketTypeLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeLabelLeft == null) {
        break missingId;
      }

      id = R.id.ticket_type_label_right;
      AppCompatTextView ticketTypeLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeLabelRight == null) {
        break missingId;
      }

      id = R.id.ticket_type_left;
      AppCompatTextView ticketTypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeLeft == null) {
        break missingId;
      }

      id = R.id.ticket_type_right;
      AppCompatTextView ticketTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeRight == null) {
        break missingId;
      }

      id = R.id.ticket_venue;
      AppCompatTextView ticketVenue = ViewBindings.findChildViewById(rootView, id);
      if (ticketVenue == null) {
        break missingId;
      }

      id = R.id.ticket_venue_label;
      AppCompatTextView ticketVenueLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketVenueLabel == null) {
        break missingId;
      }

      id = R.id.ticket_view_header_bar;
      AppCompatTextView ticketViewHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewHeaderBar == null) {
        break missingId;
      }

      id = R.id.ticket_view_info_animation_container;
      // A view with this id that is not a LottieAnimationView fails at this assignment, even when
      // every earlier lookup succeeded.
      LottieAnimationView ticketViewInfoAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewInfoAnimationContainer == null) {
        break missingId;
      }

      id = R.id.ticket_view_info_extra_container;
      ConstraintLayout ticketViewInfoExtraContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewInfoExtraContainer == null) {
        break missingId;
      }

      id = R.id.ticket_view_info_qr;
      ImageView ticketViewInfoQr = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewInfoQr == null) {
        break missingId;
      }

      id = R.id.ticket_view_info_qr_message;
      AppCompatTextView ticketViewInfoQrMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewInfoQrMessage == null) {
        break missingId;
      }

      id = R.id.ticket_view_info_tnc;
      LinearLayoutCompat ticketViewInfoTnc = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewInfoTnc == null) {
        break missingId;
      }

      id = R.id.ticket_view_terms_entry;
      AppCompatTextView ticketViewTermsEntry = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewTermsEntry == null) {
        break missingId;
      }

      id = R.id.ticket_view_terms_sale;
      AppCompatTextView ticketViewTermsSale = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewTermsSale == null) {
        break missingId;
      }

      id = R.id.ticket_view_test_header;
      AppCompatTextView ticketViewTestHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewTestHeader == null) {
        break missingId;
      }

      // The last lookup. Reaching the line after its check means that all forty-five required
      // views were found.
      id = R.id.tickets_view_refresh_clock;
      AppCompatTextView ticketsViewRefreshClock = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewRefreshClock == null) {
        break missingId;
      }

      // The root is cast here, and arguments are passed positionally in the constructor's order. A
      // new field has to be added in the same position in the field list, the constructor, its
      // assignments, this call and the lookup sequence.
      return new FragTicketViewBinding((ScrollView) rootView, barrierCenterExtra, barrierInfo,
          barrierInfoExtra1, barrierInfoExtra2, emptySpace, groupInfoRegular, ticketBarcodeNumber,
          ticketBarcodeNumberLabel, ticketCourt, ticketCourtLabel, ticketCourtMessage, ticketDate,
          ticketDateLabel, ticketGangway, ticketGangwayLabel, ticketHeader, ticketHeaderImage,
          ticketHolder, ticketHolderLabel, ticketPrice, ticketPriceLabel, ticketRow, ticketRowLabel,
          ticketSeat, ticketSeatLabel, ticketStand, ticketStandLabel, ticketType, ticketTypeLabel,
          ticketTypeLabelLeft, ticketTypeLabelRight, ticketTypeLeft, ticketTypeRight, ticketVenue,
          ticketVenueLabel, ticketViewHeaderBar, ticketViewInfoAnimationContainer,
          ticketViewInfoExtraContainer, ticketViewInfoQr, ticketViewInfoQrMessage, ticketViewInfoTnc,
          ticketViewTermsEntry, ticketViewTermsSale, ticketViewTestHeader, ticketsViewRefreshClock);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the usual package:type/entry form, so the message shows a readable name instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately instead of returning a partial binding. This keeps the guarantee that
    // every field of a returned instance is non-null. Callers see the error at binding time, not
    // later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
