package com.torsano.data.storage

/** The SDK's stored preferences as its services are handed them; [PreferenceStorage] holds them. */
interface PreferenceService {
    /** Whether the clip player's instructions were shown (and started from) once. */
    fun hasShownClipInstructions(): Boolean

    fun setClipInstructionsShown()
}
