/*
 * Binds the frag_news_detail layout: bind finds the fragment container and the toolbar by id,
 * wraps the toolbar in its own binding, and returns an object that holds them together with the
 * root. The root is stored twice, as the root and as content. A missing child makes bind throw a
 * NullPointerException naming its id.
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

public final class FragNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so content and getRoot refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentContainerView detailFrag;

  @NonNull
  public final ToolbarComponentTitleBinding toolbar;

  private FragNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull FragmentContainerView detailFrag, @NonNull ToolbarComponentTitleBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.detailFrag = detailFrag;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so bind gets the layout's own root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both children exist.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.detail_frag;
      FragmentContainerView detailFrag = ViewBindings.findChildViewById(rootView, id);
      if (detailFrag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view is found, so a null view is never passed to the nested
      // bind.
      ToolbarComponentTitleBinding binding_toolbar = ToolbarComponentTitleBinding.bind(toolbar);

      return new FragNewsDetailBinding((LinearLayout) rootView, content, detailFrag,
          binding_toolbar);
    }
    // Reached only when a lookup broke out; id then holds detail_frag or toolbar, whichever was
    // searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
