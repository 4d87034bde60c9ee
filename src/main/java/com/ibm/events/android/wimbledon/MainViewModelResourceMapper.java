/*
 * Passes its argument, cast to Resource, to MainViewModel$3.accountResult$lambda$0, so that static
 * method can be used as a Kotlin Function1.
 */
package com.ibm.events.android.wimbledon;

import com.ibm.events.android.core.dataservices.network.util.Resource;

import kotlin.jvm.functions.Function1;

public final class MainViewModelResourceMapper implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return MainViewModel$3.accountResult$lambda$0((Resource)value);
   }
}
