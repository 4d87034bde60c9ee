package com.ibm.events.android.wimbledon.tickets.model

/**
 * Failure is split into ERROR and TIMEOUT rather than one state.
 */
enum class LoadOutcome {
    // Loading in progress
    LOADING,
    // Loading completed without errors
    COMPLETED,
    // Loading failed with error
    ERROR,
    // Loading failed with timeout
    TIMEOUT
}
