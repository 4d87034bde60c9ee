/*
 * Gives typed access to the frag_results layout, whose root is a RelativeLayout that also serves
 * as the content field. inflate produces the tree, and bind resolves five required children plus
 * the toolbar. The toolbar is wrapped in a nested ToolbarComponentBinding. The first absent id
 * ends bind with a NullPointerException naming it.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class FragResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FragmentContainerView scoresFrag;

  @NonNull
  public final ImageView stubBackgroundIv;

  @NonNull
  public final RelativeLayout stubLayout;

  @NonNull
  public final AppCompatTextView stubLink;

  @NonNull
  public final AppCompatTextView stubText;

  /**
   * Nested binding built from the toolbar view; use its fields to reach the toolbar's children.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  private FragResultsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull FragmentContainerView scoresFrag, @NonNull ImageView stubBackgroundIv,
      @NonNull RelativeLayout stubLayout, @NonNull AppCompatTextView stubLink,
      @NonNull AppCompatTextView stubText, @NonNull ToolbarComponentBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.scoresFrag = scoresFrag;
    this.stubBackgroundIv = stubBackgroundIv;
    this.stubLayout = stubLayout;
    this.stubLink = stubLink;
    this.stubText = stubText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, addView attaches the
    // root and parent must be non-null.
    View root = inflater.inflate(R.layout.frag_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragResultsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Assigned before any id is set. findChildViewById does not match the root, so the root is
      // cast directly, throwing ClassCastException if it is not a RelativeLayout.
      RelativeLayout content = (RelativeLayout) rootView;

      // Checks run in order, so missing both stub_link and toolbar reports stub_link.
      id = R.id.scores_frag;
      FragmentContainerView scoresFrag = ViewBindings.findChildViewById(rootView, id);
      if (scoresFrag == null) {
        break missingId;
      }

      id = R.id.stub_background_iv;
      ImageView stubBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (stubBackgroundIv == null) {
        break missingId;
      }

      id = R.id.stub_layout;
      RelativeLayout stubLayout = ViewBindings.findChildViewById(rootView, id);
      if (stubLayout == null) {
        break missingId;
      }

      id = R.id.stub_link;
      AppCompatTextView stubLink = ViewBindings.findChildViewById(rootView, id);
      if (stubLink == null) {
        break missingId;
      }

      id = R.id.stub_text;
      AppCompatTextView stubText = ViewBindings.findChildViewById(rootView, id);
      if (stubText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked as a plain View, so a missing toolbar is reported by its own id before the nested
      // bind runs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      return new FragResultsBinding((RelativeLayout) rootView, content, scoresFrag,
          stubBackgroundIv, stubLayout, stubLink, stubText, binding_toolbar);
    }
    // id holds the lookup that broke out, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
