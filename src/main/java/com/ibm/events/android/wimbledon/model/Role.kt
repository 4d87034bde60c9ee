/*
 * Fixed set of roles, each tied to a lowercase snake_case string key.
 */
package com.ibm.events.android.wimbledon.model

enum class Role(val key: String) {
    PLAYER("player"),
    PLAYER_HOME("player_home"),
    TICKET("ticket"),
    TICKET_RESALE("ticket_resale"),
    QUEUE("queue"),
    TRANSPORT("transport"),
    MEMBER("member")
}
