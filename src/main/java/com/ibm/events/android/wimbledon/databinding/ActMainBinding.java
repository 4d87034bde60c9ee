/*
 * Holds typed references to the views of the act_main layout so callers avoid repeated id lookups.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves each required
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The view under chromecast_controller_viewstub is wrapped in its own binding object, and
 * the root ConstraintLayout is exposed twice, as getRoot and as container.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ibm.events.android.wimbledon.R;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * A nested binding built from the view found under chromecast_controller_viewstub, so that
   * view's own children are reached through this object.
   */
  @NonNull
  public final ChromecastControllerViewstubBinding chromecastControllerViewstub;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final AppCompatTextView tvDebugInfo;

  private ActMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNav,
      @NonNull ChromecastControllerViewstubBinding chromecastControllerViewstub,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView mainContainer,
      @NonNull AppCompatTextView tvDebugInfo) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.chromecastControllerViewstub = chromecastControllerViewstub;
    this.container = container;
    this.mainContainer = mainContainer;
    this.tvDebugInfo = tvDebugInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added afterwards, so a non-null
   * parent only supplies layout parameters unless attachToParent is true; passing true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.chromecast_controller_viewstub;
      View chromecastControllerViewstub = ViewBindings.findChildViewById(rootView, id);
      if (chromecastControllerViewstub == null) {
        break missingId;
      }
      // Wrapping happens as soon as the stub view is found, before main_container and
      // tv_debug_info are checked.
      ChromecastControllerViewstubBinding binding_chromecastControllerViewstub = ChromecastControllerViewstubBinding.bind(chromecastControllerViewstub);

      // The root itself is the container, so there is no lookup and id keeps its last value; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.main_container;
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tv_debug_info;
      AppCompatTextView tvDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugInfo == null) {
        break missingId;
      }

      return new ActMainBinding((ConstraintLayout) rootView, bottomNav,
          binding_chromecastControllerViewstub, container, mainContainer, tvDebugInfo);
    }
    // Turns the id left by the break into its resource name, so if bottom_nav and tv_debug_info
    // are both absent, only bottom_nav is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
