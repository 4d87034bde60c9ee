package com.torsano.cliprefactoring.domain.model.clip

/** How the followable category of a clip is entered. */
internal enum class FollowableEntryMode {
    OpenScreen,
    TriggerAction,
    /**
     * Makes toEntity give the primary category a no-op action.
     */
    NoOp,
}
