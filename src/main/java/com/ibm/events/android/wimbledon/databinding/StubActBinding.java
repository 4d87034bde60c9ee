/*
 * Binds a layout whose LinearLayout root is also exposed as content, alongside a FrameLayout found
 * by the fragment_container ID. Both inflate overloads inflate the layout and pass it to bind.
 * Bind throws a NullPointerException with fragment_container's resource name when that child is
 * absent.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class StubActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(); bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout fragmentContainer;

  private StubActBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubActBinding bind(@NonNull View rootView) {
    // The root view doubles as the content layout; a missing child breaks out to report its ID.
    int id;
    missingId: {
      // This cast comes before the only lookup, so a root that is not a LinearLayout throws
      // ClassCastException before fragment_container is searched.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new StubActBinding((LinearLayout) rootView, content, fragmentContainer);
    }
    // Only fragment_container can be missing, so id always holds its value when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
