/*
 * Forwards the onLoaded callback to Storyteller.settingsLoaded when invoked.
 */
package com.torsano

private class SettingsLoadedAction(
    private val onLoaded: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        Storyteller.settingsLoaded(onLoaded)
    }
}
