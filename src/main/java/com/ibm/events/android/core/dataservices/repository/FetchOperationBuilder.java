/*
 * Adapts a Kotlin one-argument function to JSON setup: invoke casts its argument to JsonBuilder
 * and passes it to configureJson.
 */
package com.ibm.events.android.core.dataservices.repository;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class FetchOperationBuilder implements Function1 {
   @Override
   public final Object invoke(Object builder) {
      return SlamTrackerMatchRepository$fetchOperation$2.configureJson((JsonBuilder)builder);
   }
}
