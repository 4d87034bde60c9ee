/*
 * Looks up the data-source manager's existing container for the fragment's current scope value.
 */
package com.torsano.ui.pager.pages

class ContainerLookup(private val fragment: PlaybackFragment) {
    operator fun invoke(): Any? =
        fragment.datasourceManager.existingContainerOf(fragment.scope.value)
}
