/*
 * Binds the act_power_rankings layout, whose LinearLayout root is exposed both by getRoot and as
 * content, together with the FragmentContainerView found under detail_frag. The inflate overloads
 * inflate the layout and call bind, which throws a NullPointerException naming detail_frag if that
 * view is absent.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ActPowerRankingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root: bind takes it from rootView with a cast, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentContainerView detailFrag;

  private ActPowerRankingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull FragmentContainerView detailFrag) {
    this.rootView = rootView;
    this.content = content;
    this.detailFrag = detailFrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPowerRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPowerRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root itself, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.act_power_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPowerRankingsBinding bind(@NonNull View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.detail_frag;
      FragmentContainerView detailFrag = ViewBindings.findChildViewById(rootView, id);
      if (detailFrag == null) {
        break missingId;
      }

      return new ActPowerRankingsBinding((LinearLayout) rootView, content, detailFrag);
    }
    // detail_frag is the only id this can name, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
