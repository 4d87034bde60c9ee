/*
 * Gives typed access to the frag_poor_connection layout, including a nested binding for its
 * toolbar. inflate builds the view tree and passes the root to bind, which checks fifteen child
 * ids in order. bind also takes contentContainer from the root itself and wraps the found toolbar
 * view with ToolbarComponentTicketsBinding.bind. The first absent id aborts with a
 * NullPointerException naming it; otherwise the private constructor stores every reference.
 * getRoot and contentContainer refer to the same view.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class FragPoorConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View banner;

  @NonNull
  public final AppCompatImageView bannerButton;

  @NonNull
  public final AppCompatTextView bannerMessage;

  @NonNull
  public final AppCompatTextView bannerTitle;

  @NonNull
  public final View barIcon;

  @NonNull
  public final AppCompatTextView buttonActionMain;

  @NonNull
  public final AppCompatTextView buttonActionSecondary;

  @NonNull
  public final View containerFrame;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatTextView debugMessage;

  /**
   * Group is a ConstraintLayout helper that applies visibility to the views it references. Both
   * groups must exist for bind to succeed.
   */
  @NonNull
  public final Group groupBottomSheetMode;

  @NonNull
  public final Group groupFragmentMode;

  @NonNull
  public final AppCompatTextView textviewMessage;

  @NonNull
  public final AppCompatTextView textviewTitle;

  /**
   * A nested binding rather than a raw view; its own fields reach the toolbar's children.
   */
  @NonNull
  public final ToolbarComponentTicketsBinding toolbar;

  @NonNull
  public final View toolbarSeparator;

  /**
   * Private; bind is the only caller.
   */
  private FragPoorConnectionBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull AppCompatImageView bannerButton, @NonNull AppCompatTextView bannerMessage,
      @NonNull AppCompatTextView bannerTitle, @NonNull View barIcon,
      @NonNull AppCompatTextView buttonActionMain,
      @NonNull AppCompatTextView buttonActionSecondary, @NonNull View containerFrame,
      @NonNull ConstraintLayout contentContainer, @NonNull AppCompatTextView debugMessage,
      @NonNull Group groupBottomSheetMode, @NonNull Group groupFragmentMode,
      @NonNull AppCompatTextView textviewMessage, @NonNull AppCompatTextView textviewTitle,
      @NonNull ToolbarComponentTicketsBinding toolbar, @NonNull View toolbarSeparator) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerButton = bannerButton;
    this.bannerMessage = bannerMessage;
    this.bannerTitle = bannerTitle;
    this.barIcon = barIcon;
    this.buttonActionMain = buttonActionMain;
    this.buttonActionSecondary = buttonActionSecondary;
    this.containerFrame = containerFrame;
    this.contentContainer = contentContainer;
    this.debugMessage = debugMessage;
    this.groupBottomSheetMode = groupBottomSheetMode;
    this.groupFragmentMode = groupFragmentMode;
    this.textviewMessage = textviewMessage;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
    this.toolbarSeparator = toolbarSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPoorConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPoorConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the root when requested and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.frag_poor_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPoorConnectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups proceed in the listed order. If both bar_icon and debug_message are missing, the
      // error names bar_icon and debug_message is never checked.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_button;
      AppCompatImageView bannerButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.banner_message;
      AppCompatTextView bannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (bannerMessage == null) {
        break missingId;
      }

      id = R.id.banner_title;
      AppCompatTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.bar_icon;
      View barIcon = ViewBindings.findChildViewById(rootView, id);
      if (barIcon == null) {
        break missingId;
      }

      id = R.id.button_action_main;
      AppCompatTextView buttonActionMain = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionMain == null) {
        break missingId;
      }

      id = R.id.button_action_secondary;
      AppCompatTextView buttonActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionSecondary == null) {
        break missingId;
      }

      id = R.id.container_frame;
      View containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only below the root, so the root itself
      // is used. This cast throws ClassCastException, not the missing-view error, if the root is
      // another type.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.debug_message;
      AppCompatTextView debugMessage = ViewBindings.findChildViewById(rootView, id);
      if (debugMessage == null) {
        break missingId;
      }

      id = R.id.group_bottom_sheet_mode;
      Group groupBottomSheetMode = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomSheetMode == null) {
        break missingId;
      }

      id = R.id.group_fragment_mode;
      Group groupFragmentMode = ViewBindings.findChildViewById(rootView, id);
      if (groupFragmentMode == null) {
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

      id = R.id.toolbar;
      // Found as a plain View first, so a missing toolbar is reported by the toolbar id before the
      // nested bind runs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after toolbar is confirmed present; any exception thrown inside
      // it propagates out of this bind.
      ToolbarComponentTicketsBinding binding_toolbar = ToolbarComponentTicketsBinding.bind(toolbar);

      // id moves on after the nested bind, so a later break reports toolbar_separator, not
      // toolbar.
      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      // The root cast repeats the one above and yields the same object as contentContainer.
      return new FragPoorConnectionBinding((ConstraintLayout) rootView, banner, bannerButton,
          bannerMessage, bannerTitle, barIcon, buttonActionMain, buttonActionSecondary,
          containerFrame, contentContainer, debugMessage, groupBottomSheetMode, groupFragmentMode,
          textviewMessage, textviewTitle, binding_toolbar, toolbarSeparator);
    }
    // Only a break reaches here; getResourceName expands the stored numeric id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
