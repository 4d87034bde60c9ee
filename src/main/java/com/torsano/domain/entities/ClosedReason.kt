package com.torsano.domain.entities

/** Why the player was closed. */
enum class ClosedReason {
    BACK_BUTTON_TAPPED,
    GESTURE,
    NAV_BUTTON_TAPPED,
}
