/*
 * Gives typed access to the news_detail_act layout: its LinearLayout root, also exposed as
 * content, and the FragmentContainerView with the detail_frag id. Inflation and binding follow one
 * path: inflate builds the tree, bind checks the one required child, and the private constructor
 * stores both views.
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

public final class NewsDetailActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentContainerView detailFrag;

  private NewsDetailActBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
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
  public static NewsDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. When a parent is given, it
    // only shapes layout params unless attachToParent adds the root to it below, and that step
    // fails on a null parent.
    View root = inflater.inflate(R.layout.news_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first and doubles as content, so the wrong root type throws
      // ClassCastException before detail_frag is looked up.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.detail_frag;
      FragmentContainerView detailFrag = ViewBindings.findChildViewById(rootView, id);
      if (detailFrag == null) {
        break missingId;
      }

      return new NewsDetailActBinding((LinearLayout) rootView, content, detailFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
