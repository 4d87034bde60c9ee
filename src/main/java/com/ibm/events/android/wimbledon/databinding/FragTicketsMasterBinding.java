/*
 * Gives typed access to the views of the frag_tickets_master layout: a web view, two progress
 * bars, message texts, a log text, a guideline and a toolbar. The inflate overloads create the
 * tree and pass it to bind, which finds each required child in a fixed order. bind fails with a
 * NullPointerException that names the first missing id, and otherwise builds the binding through
 * the private constructor. The toolbar is held as a ToolbarComponentTicketsBinding, so its own
 * children are validated when bind runs.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class FragTicketsMasterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView elapsedTime;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. It is still held here so callers
   * can move it at runtime.
   */
  @NonNull
  public final Guideline guideVerticalFirstQuarter;

  @NonNull
  public final AppCompatTextView log;

  @NonNull
  public final AppCompatTextView messageAction;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCenter;

  @NonNull
  public final ToolbarComponentTicketsBinding toolbar;

  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final WebView webView;

  private FragTicketsMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView elapsedTime, @NonNull Guideline guideVerticalFirstQuarter,
      @NonNull AppCompatTextView log, @NonNull AppCompatTextView messageAction,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView messageTitle,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarCenter,
      @NonNull ToolbarComponentTicketsBinding toolbar, @NonNull View toolbarSeparator,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.elapsedTime = elapsedTime;
    this.guideVerticalFirstQuarter = guideVerticalFirstQuarter;
    this.log = log;
    this.messageAction = messageAction;
    this.messageText = messageText;
    this.messageTitle = messageTitle;
    this.progressBar = progressBar;
    this.progressBarCenter = progressBarCenter;
    this.toolbar = toolbar;
    this.toolbarSeparator = toolbarSeparator;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTicketsMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTicketsMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root without attaching it yet. When
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.frag_tickets_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTicketsMasterBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor call and goes to the error report
    // below. id is assigned before each lookup, so at that point it identifies the view that was
    // missing.
    missingId: {
      id = R.id.elapsed_time;
      AppCompatTextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      // The guideline is required like any other child. If the layout lacks
      // guide_vertical_first_quarter, bind fails even though the view is never drawn.
      id = R.id.guide_vertical_first_quarter;
      Guideline guideVerticalFirstQuarter = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalFirstQuarter == null) {
        break missingId;
      }

      id = R.id.log;
      AppCompatTextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.message_action;
      AppCompatTextView messageAction = ViewBindings.findChildViewById(rootView, id);
      if (messageAction == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_center;
      ProgressBar progressBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding happens right after the toolbar view is found. An error inside the toolbar's own
      // layout therefore surfaces before toolbar_separator and webView are checked.
      ToolbarComponentTicketsBinding binding_toolbar = ToolbarComponentTicketsBinding.bind(toolbar);

      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      // webView is checked last. A layout missing both webView and, say, message_text reports only
      // message_text, because the first failure ends the search.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new FragTicketsMasterBinding((ConstraintLayout) rootView, elapsedTime,
          guideVerticalFirstQuarter, log, messageAction, messageText, messageTitle, progressBar,
          progressBarCenter, binding_toolbar, toolbarSeparator, webView);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
