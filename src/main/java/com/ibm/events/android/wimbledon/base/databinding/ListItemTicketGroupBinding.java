/*
 * Declares the typed view holder for one ticket group row: final references to the row's views, a
 * bindable TicketDisplayGroup, and static factories. Every inflate overload reaches
 * inflateInternal with R.layout.list_item_ticket_group, and every bind overload reaches the
 * library's bind with that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers receive the concrete subclass and set the group
 * through setTicketGroup.
 */
package com.ibm.events.android.wimbledon.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ibm.events.android.wimbledon.base.R;
import com.ibm.events.android.wimbledon.model.TicketDisplayGroup;
import com.ibm.events.android.wimbledon.util.CustomFontTextView;

public abstract class ListItemTicketGroupBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ticketImageView;

  @NonNull
  public final CustomFontTextView ticketInfoCourt;

  @NonNull
  public final CustomFontTextView ticketInfoDate;

  @NonNull
  public final CustomFontTextView ticketInfoDay;

  @NonNull
  public final View ticketInfoLine;

  @NonNull
  public final CustomFontTextView ticketInfoQuantity;

  @NonNull
  public final CustomFontTextView ticketInfoQuantityLabel;

  /**
   * Stays null until setTicketGroup runs; the subclass reads it when writing the court, date and
   * day text.
   */
  @Bindable
  public TicketDisplayGroup mTicketGroup;

  /**
   * The subclass passes views in this parameter order from its bindings slots; reordering either
   * side puts views in the wrong fields.
   */
  public ListItemTicketGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineCenter, ImageView ticketImageView, CustomFontTextView ticketInfoCourt,
      CustomFontTextView ticketInfoDate, CustomFontTextView ticketInfoDay, View ticketInfoLine,
      CustomFontTextView ticketInfoQuantity, CustomFontTextView ticketInfoQuantityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenter = guidelineCenter;
    this.ticketImageView = ticketImageView;
    this.ticketInfoCourt = ticketInfoCourt;
    this.ticketInfoDate = ticketInfoDate;
    this.ticketInfoDay = ticketInfoDay;
    this.ticketInfoLine = ticketInfoLine;
    this.ticketInfoQuantity = ticketInfoQuantity;
    this.ticketInfoQuantityLabel = ticketInfoQuantityLabel;
  }

  /**
   * Implemented by the subclass, which stores the group and schedules a rebind.
   */
  public abstract void setTicketGroup(@Nullable TicketDisplayGroup ticketGroup);

  @Nullable
  public TicketDisplayGroup getTicketGroup() {
    return mTicketGroup;
  }

  @NonNull
  public static ListItemTicketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the row is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTicketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own binding component in place of the
    // default.
    return ViewDataBinding.<ListItemTicketGroupBinding>inflateInternal(inflater, R.layout.list_item_ticket_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemTicketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketGroupBinding>inflateInternal(inflater, R.layout.list_item_ticket_group, null, false, component);
  }

  public static ListItemTicketGroupBinding bind(@NonNull View view) {
    // Expects the root of a list_item_ticket_group layout, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTicketGroupBinding)bind(component, view, R.layout.list_item_ticket_group);
  }
}
