/*
 * Binds the rich_content_fragment layout, a LinearLayout root holding a WebView and a TextView, to
 * typed fields. inflate builds the tree and passes its root to bind. bind resolves
 * rich_inbox_content and then subject, and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class RichContentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView richInboxContent;

  @NonNull
  public final TextView subject;

  private RichContentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView richInboxContent, @NonNull TextView subject) {
    this.rootView = rootView;
    this.richInboxContent = richInboxContent;
    this.subject = subject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams; attaching happens below. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.rich_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichContentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rich_inbox_content;
      WebView richInboxContent = ViewBindings.findChildViewById(rootView, id);
      if (richInboxContent == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a missing view is reported before a
      // wrong root type.
      return new RichContentFragmentBinding((LinearLayout) rootView, richInboxContent, subject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
