/*
 * Declares the typed view holder for the tickets master layout: one final reference per view, a
 * bindable view model, and static factories. Each inflate overload ends in inflateInternal with
 * R.layout.frag_tickets_master, and each bind overload ends in the library's bind with the same
 * layout. Callers therefore receive the concrete subclass that data binding picks for that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ibm.events.android.wimbledon.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.events.android.wimbledon.base.R;
import com.ibm.events.android.wimbledon.util.CustomFontTextView;
import com.ibm.events.android.wimbledon.viewmodel.TicketsViewModel;

public abstract class FragTicketsMasterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CustomFontTextView listViewEmpty;

  @NonNull
  public final ProgressBar listViewLoading;

  @NonNull
  public final CustomFontTextView listViewRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View sectionHeader;

  @NonNull
  public final AppCompatSpinner spinnerAccount;

  @NonNull
  public final Spinner spinnerDayFilter;

  @NonNull
  public final CustomFontTextView textViewAccount;

  @NonNull
  public final CustomFontTextView ticketsHeadingInfo;

  @NonNull
  public final CustomFontTextView ticketsSubheadingInfo;

  /**
   * Bindable so a subclass can report changes through notifyPropertyChanged; the field stays null
   * until setViewModel is called.
   */
  @Bindable
  public TicketsViewModel mViewModel;

  /**
   * Receives each view already cast by the subclass, which passes its bindings slots in this
   * parameter order; if the orders differ, views land in the wrong fields. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public FragTicketsMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, CustomFontTextView listViewEmpty,
      ProgressBar listViewLoading, CustomFontTextView listViewRefresh, RecyclerView recyclerView,
      NestedScrollView scrollView, View sectionHeader, AppCompatSpinner spinnerAccount,
      Spinner spinnerDayFilter, CustomFontTextView textViewAccount,
      CustomFontTextView ticketsHeadingInfo, CustomFontTextView ticketsSubheadingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.listViewEmpty = listViewEmpty;
    this.listViewLoading = listViewLoading;
    this.listViewRefresh = listViewRefresh;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sectionHeader = sectionHeader;
    this.spinnerAccount = spinnerAccount;
    this.spinnerDayFilter = spinnerDayFilter;
    this.textViewAccount = textViewAccount;
    this.ticketsHeadingInfo = ticketsHeadingInfo;
    this.ticketsSubheadingInfo = ticketsSubheadingInfo;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable TicketsViewModel viewModel);

  @Nullable
  public TicketsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragTicketsMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for layout parameters and adds the view to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragTicketsMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTicketsMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragTicketsMasterBinding>inflateInternal(inflater, R.layout.frag_tickets_master, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragTicketsMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragTicketsMasterBinding>inflateInternal(inflater, R.layout.frag_tickets_master, null, false, component);
  }

  public static FragTicketsMasterBinding bind(@NonNull View view) {
    // Expects the root view of a frag_tickets_master layout, since the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTicketsMasterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragTicketsMasterBinding)bind(component, view, R.layout.frag_tickets_master);
  }
}
