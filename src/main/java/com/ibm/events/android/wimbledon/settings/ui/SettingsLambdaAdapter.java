/*
 * Dispatches a one-argument call to one of two screen callbacks, chosen by lambdaIndex. The
 * captured receiver is passed as the callback's first argument and the call's argument as its
 * second.
 */
package com.ibm.events.android.wimbledon.settings.ui;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

// One Function1 shared by several settings lambdas; lambdaIndex selects which one runs.
public final class SettingsLambdaAdapter implements Function1 {
  public final int lambdaIndex;
  public final Object receiver;

  public SettingsLambdaAdapter(Object captured, int lambdaIndex) {
    this.lambdaIndex = lambdaIndex;
    this.receiver = captured;
  }

  @Override
  public final Object invoke(Object p0) {
    // Index 0 calls clearFocusOnTap with a FocusManager receiver and an Offset argument. Every
    // other index, not only 1, goes to onListItemClick. Each branch casts the receiver and the
    // argument to its own types, so a mismatched pair throws ClassCastException.
    switch (this.lambdaIndex) {
      case 0:
        return ChangePasswordScreenKt$ChangePasswordContent$3$1$1.clearFocusOnTap((FocusManager)this.receiver, (Offset)p0);
      default:
        return ManageAccountScreenKt.onListItemClick((ListItemData)this.receiver, (Integer)p0);
    }
  }
}
