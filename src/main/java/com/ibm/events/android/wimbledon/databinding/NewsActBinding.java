/*
 * Gives typed access to the news_act layout: a LinearLayout root, also exposed as content, and a
 * FragmentContainerView found by the list_frag id. Both inflate overloads end in bind, and bind
 * either returns a binding with every field set or throws.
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

public final class NewsActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentContainerView listFrag;

  private NewsActBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull FragmentContainerView listFrag) {
    this.rootView = rootView;
    this.content = content;
    this.listFrag = listFrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.news_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException; rootView and content are the same object.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.list_frag;
      FragmentContainerView listFrag = ViewBindings.findChildViewById(rootView, id);
      if (listFrag == null) {
        break missingId;
      }

      return new NewsActBinding((LinearLayout) rootView, content, listFrag);
    }
    // Only reached through the break, when list_frag was not found; the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
