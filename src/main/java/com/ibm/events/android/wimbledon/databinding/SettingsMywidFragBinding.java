/*
 * Binds the settings_mywid_frag layout, whose ConstraintLayout root holds seventeen required
 * views. Among them are two CustomFontEditText inputs, a LottieAnimationView, an ImageView, a
 * ProgressBar, a NestedScrollView, a Guideline and two nested ConstraintLayouts. inflate builds
 * the tree and passes the root to bind. bind checks every view in field order and either returns a
 * fully populated binding or throws, naming the first absent ID. No field is optional, so code
 * holding this binding can use any field without a null check.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.util.CustomFontEditText;

public final class SettingsMywidFragBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the type to ConstraintLayout. bind's cast is what
   * guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonRegister;

  @NonNull
  public final CustomFontEditText editBirthdate;

  @NonNull
  public final CustomFontEditText editZip;

  /**
   * A Guideline only positions other views, yet it is still looked up by ID. A layout without it
   * fails bind even if no caller ever touches this field.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separatorEnd;

  @NonNull
  public final View separatorStart;

  /**
   * Both nested ConstraintLayouts are found by searching below the root. bind therefore succeeds
   * wherever they sit in the tree, not only as direct children of the root.
   */
  @NonNull
  public final ConstraintLayout settingsMywidForm;

  @NonNull
  public final ConstraintLayout settingsMywidQr;

  @NonNull
  public final AppCompatTextView settingsTextviewRefreshClock;

  @NonNull
  public final LottieAnimationView settingsViewInfoAnimationContainer;

  @NonNull
  public final ImageView settingsViewInfoQr;

  @NonNull
  public final AppCompatTextView textviewBirthdate;

  @NonNull
  public final AppCompatTextView textviewHeading;

  @NonNull
  public final AppCompatTextView textviewZip;

  /**
   * Typed as a plain View, so the layout may use any widget for this ID. Callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View ticketViewInfoQrMessage;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private SettingsMywidFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonRegister, @NonNull CustomFontEditText editBirthdate,
      @NonNull CustomFontEditText editZip, @NonNull Guideline guidelineCenter,
      @NonNull ProgressBar progressbar, @NonNull NestedScrollView scrollView,
      @NonNull View separatorEnd, @NonNull View separatorStart,
      @NonNull ConstraintLayout settingsMywidForm, @NonNull ConstraintLayout settingsMywidQr,
      @NonNull AppCompatTextView settingsTextviewRefreshClock,
      @NonNull LottieAnimationView settingsViewInfoAnimationContainer,
      @NonNull ImageView settingsViewInfoQr, @NonNull AppCompatTextView textviewBirthdate,
      @NonNull AppCompatTextView textviewHeading, @NonNull AppCompatTextView textviewZip,
      @NonNull View ticketViewInfoQrMessage) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.editBirthdate = editBirthdate;
    this.editZip = editZip;
    this.guidelineCenter = guidelineCenter;
    this.progressbar = progressbar;
    this.scrollView = scrollView;
    this.separatorEnd = separatorEnd;
    this.separatorStart = separatorStart;
    this.settingsMywidForm = settingsMywidForm;
    this.settingsMywidQr = settingsMywidQr;
    this.settingsTextviewRefreshClock = settingsTextviewRefreshClock;
    this.settingsViewInfoAnimationContainer = settingsViewInfoAnimationContainer;
    this.settingsViewInfoQr = settingsViewInfoQr;
    this.textviewBirthdate = textviewBirthdate;
    this.textviewHeading = textviewHeading;
    this.textviewZip = textviewZip;
    this.ticketViewInfoQrMessage = ticketViewInfoQrMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMywidFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMywidFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.settings_mywid_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMywidFragBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // The seventeen checks run in field order and stop at the first miss. For example, if edit_zip
    // and textview_zip are both absent, the break at edit_zip exits first and only edit_zip is
    // reported. Fixing one missing ID can therefore reveal the next one on the following run.
    missingId: {
      id = R.id.button_register;
      AppCompatTextView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.edit_birthdate;
      // The lookup is generic, so a view with this ID but of an unrelated class does not count as
      // missing. The assignment fails with ClassCastException instead of reaching the throw below.
      CustomFontEditText editBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdate == null) {
        break missingId;
      }

      id = R.id.edit_zip;
      CustomFontEditText editZip = ViewBindings.findChildViewById(rootView, id);
      if (editZip == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator_end;
      View separatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (separatorEnd == null) {
        break missingId;
      }

      id = R.id.separator_start;
      View separatorStart = ViewBindings.findChildViewById(rootView, id);
      if (separatorStart == null) {
        break missingId;
      }

      id = R.id.settings_mywid_form;
      ConstraintLayout settingsMywidForm = ViewBindings.findChildViewById(rootView, id);
      if (settingsMywidForm == null) {
        break missingId;
      }

      id = R.id.settings_mywid_qr;
      ConstraintLayout settingsMywidQr = ViewBindings.findChildViewById(rootView, id);
      if (settingsMywidQr == null) {
        break missingId;
      }

      id = R.id.settings_textview_refresh_clock;
      AppCompatTextView settingsTextviewRefreshClock = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextviewRefreshClock == null) {
        break missingId;
      }

      id = R.id.settings_view_info_animation_container;
      // The same cast rule applies: this ID must resolve to a LottieAnimationView or a subclass of
      // it.
      LottieAnimationView settingsViewInfoAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewInfoAnimationContainer == null) {
        break missingId;
      }

      id = R.id.settings_view_info_qr;
      ImageView settingsViewInfoQr = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewInfoQr == null) {
        break missingId;
      }

      id = R.id.textview_birthdate;
      AppCompatTextView textviewBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (textviewBirthdate == null) {
        break missingId;
      }

      id = R.id.textview_heading;
      AppCompatTextView textviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeading == null) {
        break missingId;
      }

      id = R.id.textview_zip;
      AppCompatTextView textviewZip = ViewBindings.findChildViewById(rootView, id);
      if (textviewZip == null) {
        break missingId;
      }

      id = R.id.ticket_view_info_qr_message;
      View ticketViewInfoQrMessage = ViewBindings.findChildViewById(rootView, id);
      if (ticketViewInfoQrMessage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. It runs only after all seventeen lookups
      // succeed, so a wrong root type fails here and not in the missing-view path.
      return new SettingsMywidFragBinding((ConstraintLayout) rootView, buttonRegister, editBirthdate,
          editZip, guidelineCenter, progressbar, scrollView, separatorEnd, separatorStart,
          settingsMywidForm, settingsMywidQr, settingsTextviewRefreshClock,
          settingsViewInfoAnimationContainer, settingsViewInfoQr, textviewBirthdate, textviewHeading,
          textviewZip, ticketViewInfoQrMessage);
    }
    // id holds whichever of the seventeen IDs broke out. For example, a missing textview_heading
    // yields a message ending in id/textview_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
