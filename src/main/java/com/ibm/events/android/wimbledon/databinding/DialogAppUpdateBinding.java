/*
 * Holds typed references to the views of the app-update dialog layout: a linear root, an action
 * text, a close image, a message and a title. The inflate methods build the view tree from
 * R.layout.dialog_app_update and hand it to bind. bind looks up each required child by id and
 * either returns a binding holding all four views or throws. Callers keep the binding and reach
 * views through its final fields, so they need no repeated findViewById calls.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buttonAction;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatTextView textviewMessage;

  @NonNull
  public final AppCompatTextView textviewTitle;

  private DialogAppUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buttonAction, @NonNull AppCompatImageView buttonClose,
      @NonNull AppCompatTextView textviewMessage, @NonNull AppCompatTextView textviewTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonClose = buttonClose;
    this.textviewMessage = textviewMessage;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs to cast; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // attachToParent true requires a non-null parent; the one-argument inflate passes null with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // id records the last id tried, so when a lookup fails and breaks out of the block, the
    // message names that view; if button_close is absent, id equals R.id.button_close and the
    // exception text ends in id/button_close.
    int id;
    missingId: {
      id = R.id.button_action;
      AppCompatTextView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.textview_message;
      AppCompatTextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      id = R.id.textview_title;
      AppCompatTextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails with
      // ClassCastException.
      return new DialogAppUpdateBinding((LinearLayoutCompat) rootView, buttonAction, buttonClose,
          textviewMessage, textviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
