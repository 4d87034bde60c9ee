/*
 * Exposes an Apollo ObjectType named TicketLabel through a companion-object property.
 */
package com.ibm.events.android.wimbledon.type

import com.apollographql.apollo.api.ObjectType
import unnamed.SharedHelpers

class TicketLabel {
    companion object {
        val type: ObjectType = SharedHelpers.buildObjectType("TicketLabel")
    }
}
