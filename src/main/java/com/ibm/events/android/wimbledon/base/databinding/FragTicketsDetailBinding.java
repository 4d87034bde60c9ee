/*
 * Gives typed access to the views of the frag_tickets_detail layout and holds one layout variable,
 * a TicketsViewModel. The bind overloads wrap an already inflated view, and the inflate overloads
 * inflate the layout. Each overload without a component argument delegates with DataBindingUtil's
 * default component. setViewModel is abstract, so a concrete subclass must store the model in
 * mViewModel and schedule the rebind that applies it. The view fields are final and set once in
 * the constructor.
 */
package com.ibm.events.android.wimbledon.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ibm.events.android.wimbledon.base.R;
import com.ibm.events.android.wimbledon.util.CustomFontTextView;
import com.ibm.events.android.wimbledon.viewmodel.TicketsViewModel;

/**
 * Base class for needing to inflate this layout.
 */
public abstract class FragTicketsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView listViewEmpty;

  @NonNull
  public final CustomFontTextView listViewLoading;

  @NonNull
  public final ConstraintLayout ticketsDetailContainer;

  @NonNull
  public final CustomFontTextView ticketsDetailPageIndicator;

  @NonNull
  public final CustomFontTextView ticketsDetailRefreshClock;

  @NonNull
  public final ConstraintLayout ticketsDetailRefreshContainer;

  @NonNull
  public final ImageView ticketsDetailRefreshImg;

  @NonNull
  public final CustomFontTextView ticketsDetailRefreshText;

  @NonNull
  public final ViewPager2 ticketsDetailViewPager;

  @NonNull
  public final View toolbar;

  @Bindable
  public TicketsViewModel mViewModel;

  /**
   * Several parameters share a type, CustomFontTextView or ConstraintLayout, so the subclass's
   * argument order must match this list exactly. A swap would go unnoticed at run time.
   */
  public FragTicketsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView listViewEmpty, CustomFontTextView listViewLoading,
      ConstraintLayout ticketsDetailContainer, CustomFontTextView ticketsDetailPageIndicator,
      CustomFontTextView ticketsDetailRefreshClock,
      ConstraintLayout ticketsDetailRefreshContainer, ImageView ticketsDetailRefreshImg,
      CustomFontTextView ticketsDetailRefreshText, ViewPager2 ticketsDetailViewPager,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listViewEmpty = listViewEmpty;
    this.listViewLoading = listViewLoading;
    this.ticketsDetailContainer = ticketsDetailContainer;
    this.ticketsDetailPageIndicator = ticketsDetailPageIndicator;
    this.ticketsDetailRefreshClock = ticketsDetailRefreshClock;
    this.ticketsDetailRefreshContainer = ticketsDetailRefreshContainer;
    this.ticketsDetailRefreshImg = ticketsDetailRefreshImg;
    this.ticketsDetailRefreshText = ticketsDetailRefreshText;
    this.ticketsDetailViewPager = ticketsDetailViewPager;
    this.toolbar = toolbar;
  }

  public static FragTicketsDetailBinding bind(@NonNull View view) {
    // Uses the app-wide default component and otherwise behaves like the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTicketsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for R.layout.frag_tickets_detail is a subclass of
    // this type.
    return (FragTicketsDetailBinding)bind(component, view, R.layout.frag_tickets_detail);
  }

  @NonNull
  public static FragTicketsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result matches the overload with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragTicketsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets the layout parameters be resolved against that parent even when the view
    // is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTicketsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root as part of inflation.
    return (FragTicketsDetailBinding)inflateInternal(inflater, R.layout.frag_tickets_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragTicketsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to a hierarchy
    // itself.
    return (FragTicketsDetailBinding)inflateInternal(inflater, R.layout.frag_tickets_detail, null, false, component);
  }

  @Nullable
  public TicketsViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  /**
   * Accepts null, so a caller can detach the current model, and the subclass decides how that
   * change reaches the views.
   */
  public abstract void setViewModel(@Nullable TicketsViewModel viewModel);
}
