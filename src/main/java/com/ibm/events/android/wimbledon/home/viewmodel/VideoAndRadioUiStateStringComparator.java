/*
 * Raw Kotlin two-argument function that casts both arguments to String and returns the result of
 * VideoAndRadioViewModel$uiState$1.compareStrings.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

import kotlin.jvm.functions.Function2;

public final class VideoAndRadioUiStateStringComparator implements Function2 {
  @Override
  public final Object invoke(Object first, Object second) {
    return VideoAndRadioViewModel$uiState$1.compareStrings((String) first, (String) second);
  }
}
