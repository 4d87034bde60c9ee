package com.ibm.events.android.wimbledon.repositories

/** Where the user stands towards a visit with tickets; stored on disk by its ordinal. */
enum class VisitState {
    NOT_VISITING,
    PRE,
    DURING,
    POST
}
