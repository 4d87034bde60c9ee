/*
 * Casts its single argument to String and forwards it to logReinitFailure; a non-String argument
 * throws ClassCastException.
 */
package com.ibm.events.android.wimbledon.home.storyteller;

import kotlin.jvm.functions.Function1;

public final class TrackUserLoginStringAdapter implements Function1 {
   @Override
   public final Object invoke(Object it) {
      return StorytellerManager$trackUserLogin$3.logReinitFailure((String) it);
   }
}
