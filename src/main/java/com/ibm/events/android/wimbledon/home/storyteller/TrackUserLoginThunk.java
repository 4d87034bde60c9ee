/*
 * A no-argument function that calls logReinitSuccess and returns its result unchanged.
 */
package com.ibm.events.android.wimbledon.home.storyteller;

import kotlin.jvm.functions.Function0;

public final class TrackUserLoginThunk implements Function0 {
   @Override
   public final Object invoke() {
      return StorytellerManager$trackUserLogin$3.logReinitSuccess();
   }
}
