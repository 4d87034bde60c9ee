package com.ibm.events.android.wimbledon.ui.composables

import com.ibm.events.android.wimbledon.model.RoleButton

/** Role buttons for the previews: one of each kind the shelf draws an icon for. */
internal val sampleRoles: List<RoleButton> = listOf(
    RoleButton.create("player", "Player", "Player", "player", "https://localhost/player", "web"),
    RoleButton.create("member", "Member", "Member", "member", "https://localhost/member", "web"),
    RoleButton.create("ticket", "Tickets", "Tickets", "ticket", "https://localhost/ticket", "web"),
    RoleButton.create("queue", "Queue", "Queue", "queueEntry1", "https://localhost/queue", "web"),
    RoleButton.create("resale", "Ticket resale", "Ticket resale", "ticket_resale", "https://localhost/resale", "web"),
)
