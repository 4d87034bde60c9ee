/*
 * Pairs each role constant with a lowercase string key exposed through its key property.
 */
package com.ibm.events.android.domain.ciam.model

enum class Role(val key: String) {
    PLAYER("player"),
    PLAYER_HOME("player_home"),
    TICKET("ticket"),
    TICKET_RESALE("ticket_resale"),
    QUEUE("queue"),
    TRANSPORT("transport"),
    MEMBER("member"),
    HOSPITALITY("hospitality"),
    DEBENTURE("debenture")
}
