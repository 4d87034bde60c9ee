/*
 * Binds a layout with a RelativeLayout root, an image view, two text views and a toolbar child
 * that gets its own nested ToolbarComponentBinding. Both inflate paths end in bind, which checks
 * the four IDs in turn and reports the first missing one in a NullPointerException. Bind then
 * binds the toolbar view through ToolbarComponentBinding.bind and finally casts the root.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class StubFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView stubBackgroundIv;

  @NonNull
  public final AppCompatTextView stubLink;

  @NonNull
  public final AppCompatTextView stubText;

  /**
   * A nested binding rather than a view, built in bind from the child with ID toolbar.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  private StubFragBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView stubBackgroundIv, @NonNull AppCompatTextView stubLink,
      @NonNull AppCompatTextView stubText, @NonNull ToolbarComponentBinding toolbar) {
    this.rootView = rootView;
    this.stubBackgroundIv = stubBackgroundIv;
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
  public static StubFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent's layout params. addView below attaches the root only
    // when the flag is set, and needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubFragBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.stub_background_iv;
      AppCompatImageView stubBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (stubBackgroundIv == null) {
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
      // The toolbar is fetched as a plain View and passed to ToolbarComponentBinding.bind. Any
      // exception that call throws is not caught here and does not go through the missing-ID
      // message below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarComponentBinding binding_toolbar = ToolbarComponentBinding.bind(toolbar);

      // Reached only when all four children exist and the nested binding has returned.
      return new StubFragBinding((RelativeLayout) rootView, stubBackgroundIv, stubLink, stubText,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
