/*
 * Holds the id of the clip that came before the requested one.
 */
package com.torsano.cliprefactoring.presentation.clip.list

data class NextClipRequest(
    /** The previous clip's ID */
    val previousClipId: String,
) {
    /**
     * Prints a short form showing only the previous clip id.
     */
    override fun toString(): String = "Next(previousClipId=$previousClipId)"
}
