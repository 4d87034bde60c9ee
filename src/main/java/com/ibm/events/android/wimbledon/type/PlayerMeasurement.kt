/*
 * Keeps one ObjectType named "PlayerMeasurement", made once through SharedHelpers.buildObjectType
 * for callers.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class PlayerMeasurement {
  companion object {
    val type: ObjectType = SharedHelpers.buildObjectType("PlayerMeasurement")
  }
}
