/*
 * Holds the Apollo ObjectType built from the name "ContentComponent" in a companion val.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class ContentComponent {
  companion object {
    val type: ObjectType = SharedHelpers.buildObjectType("ContentComponent")
  }
}
