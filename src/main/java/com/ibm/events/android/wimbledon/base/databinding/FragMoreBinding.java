/*
 * Gives typed access to the views of the frag_more layout, through static entry points that either
 * wrap an already inflated view (bind) or inflate the layout (inflate). Each overload without a
 * component argument passes DataBindingUtil's default component to the overload that takes one.
 * That overload casts the ViewDataBinding returned by bind or inflateInternal to this type. The
 * six view fields are final, set once in the constructor, and hold only views of that layout.
 */
package com.ibm.events.android.wimbledon.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ibm.events.android.wimbledon.base.R;
import com.ibm.events.android.wimbledon.util.CustomFontTextView;

/**
 * Base class for needing to inflate this layout.
 */
public abstract class FragMoreBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView drawerListHeadingForYou;

  @NonNull
  public final GridView gridviewMainList;

  @NonNull
  public final GridView gridviewSecondaryList;

  @NonNull
  public final CustomFontTextView moreButtonAccount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View toolbar;

  /**
   * The subclass passes each view it found in the inflated hierarchy, and _localFieldCount tells
   * ViewDataBinding how many observable fields the binding tracks.
   */
  public FragMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView drawerListHeadingForYou, GridView gridviewMainList,
      GridView gridviewSecondaryList, CustomFontTextView moreButtonAccount,
      ProgressBar progressBar, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerListHeadingForYou = drawerListHeadingForYou;
    this.gridviewMainList = gridviewMainList;
    this.gridviewSecondaryList = gridviewSecondaryList;
    this.moreButtonAccount = moreButtonAccount;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public static FragMoreBinding bind(@NonNull View view) {
    // Uses the app-wide default component, so it behaves like the two-argument overload called
    // with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for R.layout.frag_more is a subclass of this
    // type.
    return (FragMoreBinding)bind(component, view, R.layout.frag_more);
  }

  @NonNull
  public static FragMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result matches the overload below with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets the layout's own layout parameters be resolved against that parent even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragMoreBinding)inflateInternal(inflater, R.layout.frag_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and the caller must
    // add getRoot() to a hierarchy itself.
    return (FragMoreBinding)inflateInternal(inflater, R.layout.frag_more, null, false, component);
  }
}
