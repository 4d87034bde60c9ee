/*
 * Gives typed access to the views of the frag_ticket_view layout: two guidelines, a header with
 * logo and two text views, value and label text pairs for the ticket fields, an animation view, a
 * QR image view and a terms text view. The bind overloads wrap an already inflated view, and the
 * inflate overloads inflate the layout. Each overload without a component argument delegates with
 * DataBindingUtil's default component. The overload that takes a component casts the
 * ViewDataBinding returned by bind or inflateInternal to this type. All view fields are final and
 * set once in the constructor.
 */
package com.ibm.events.android.wimbledon.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ibm.events.android.wimbledon.base.R;
import com.ibm.events.android.wimbledon.util.CustomFontTextView;

/**
 * Base class for needing to inflate this layout.
 */
public abstract class FragTicketViewBinding extends ViewDataBinding {
  /**
   * Guideline is an invisible ConstraintLayout helper, so this field and guideCenterExtra serve as
   * anchors for constraints rather than as visible content.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideCenterExtra;

  /**
   * Each ticket field comes as a value view and a matching Label view, and the constructor takes
   * each pair with the value first.
   */
  @NonNull
  public final CustomFontTextView ticketBarcodeNumber;

  @NonNull
  public final CustomFontTextView ticketBarcodeNumberLabel;

  @NonNull
  public final CustomFontTextView ticketCourt;

  @NonNull
  public final CustomFontTextView ticketCourtLabel;

  @NonNull
  public final CustomFontTextView ticketDate;

  @NonNull
  public final CustomFontTextView ticketDateLabel;

  @NonNull
  public final CustomFontTextView ticketGangway;

  @NonNull
  public final CustomFontTextView ticketGangwayLabel;

  @NonNull
  public final ConstraintLayout ticketHeader;

  @NonNull
  public final ImageView ticketHeaderLogo;

  @NonNull
  public final CustomFontTextView ticketHolder;

  @NonNull
  public final CustomFontTextView ticketHolderLabel;

  @NonNull
  public final CustomFontTextView ticketPrice;

  @NonNull
  public final CustomFontTextView ticketPriceLabel;

  @NonNull
  public final CustomFontTextView ticketRow;

  @NonNull
  public final CustomFontTextView ticketRowLabel;

  @NonNull
  public final CustomFontTextView ticketSeat;

  @NonNull
  public final CustomFontTextView ticketSeatLabel;

  @NonNull
  public final CustomFontTextView ticketStand;

  @NonNull
  public final CustomFontTextView ticketStandLabel;

  @NonNull
  public final CustomFontTextView ticketType;

  @NonNull
  public final CustomFontTextView ticketTypeLabel;

  @NonNull
  public final CustomFontTextView ticketViewHeaderDay;

  @NonNull
  public final CustomFontTextView ticketViewHeaderYear;

  /**
   * A LottieAnimationView, which plays Lottie animation files rather than showing a static image.
   */
  @NonNull
  public final LottieAnimationView ticketViewInfoAnimationContainer;

  @NonNull
  public final ImageView ticketViewInfoQr;

  @NonNull
  public final CustomFontTextView ticketViewTerms;

  /**
   * Most parameters share the type CustomFontTextView, so the subclass's casts cannot catch two of
   * them passed in swapped order. Such a swap would leave, for example, ticketSeat holding the row
   * view with no error. The argument order must therefore match this parameter list exactly.
   */
  public FragTicketViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideCenter, Guideline guideCenterExtra, CustomFontTextView ticketBarcodeNumber,
      CustomFontTextView ticketBarcodeNumberLabel, CustomFontTextView ticketCourt,
      CustomFontTextView ticketCourtLabel, CustomFontTextView ticketDate,
      CustomFontTextView ticketDateLabel, CustomFontTextView ticketGangway,
      CustomFontTextView ticketGangwayLabel, ConstraintLayout ticketHeader,
      ImageView ticketHeaderLogo, CustomFontTextView ticketHolder,
      CustomFontTextView ticketHolderLabel, CustomFontTextView ticketPrice,
      CustomFontTextView ticketPriceLabel, CustomFontTextView ticketRow,
      CustomFontTextView ticketRowLabel, CustomFontTextView ticketSeat,
      CustomFontTextView ticketSeatLabel, CustomFontTextView ticketStand,
      CustomFontTextView ticketStandLabel, CustomFontTextView ticketType,
      CustomFontTextView ticketTypeLabel, CustomFontTextView ticketViewHeaderDay,
      CustomFontTextView ticketViewHeaderYear,
      LottieAnimationView ticketViewInfoAnimationContainer, ImageView ticketViewInfoQr,
      CustomFontTextView ticketViewTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideCenter = guideCenter;
    this.guideCenterExtra = guideCenterExtra;
    this.ticketBarcodeNumber = ticketBarcodeNumber;
    this.ticketBarcodeNumberLabel = ticketBarcodeNumberLabel;
    this.ticketCourt = ticketCourt;
    this.ticketCourtLabel = ticketCourtLabel;
    this.ticketDate = ticketDate;
    this.ticketDateLabel = ticketDateLabel;
    this.ticketGangway = ticketGangway;
    this.ticketGangwayLabel = ticketGangwayLabel;
    this.ticketHeader = ticketHeader;
    this.ticketHeaderLogo = ticketHeaderLogo;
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
    this.ticketViewHeaderDay = ticketViewHeaderDay;
    this.ticketViewHeaderYear = ticketViewHeaderYear;
    this.ticketViewInfoAnimationContainer = ticketViewInfoAnimationContainer;
    this.ticketViewInfoQr = ticketViewInfoQr;
    this.ticketViewTerms = ticketViewTerms;
  }

  public static FragTicketViewBinding bind(@NonNull View view) {
    // Uses the app-wide default component and otherwise behaves like the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTicketViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for R.layout.frag_ticket_view is a subclass of
    // this type.
    return (FragTicketViewBinding)bind(component, view, R.layout.frag_ticket_view);
  }

  @NonNull
  public static FragTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result matches the overload with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets the layout parameters be resolved against that parent even when the view
    // is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root as part of inflation.
    return (FragTicketViewBinding)inflateInternal(inflater, R.layout.frag_ticket_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to a hierarchy
    // itself.
    return (FragTicketViewBinding)inflateInternal(inflater, R.layout.frag_ticket_view, null, false, component);
  }
}
