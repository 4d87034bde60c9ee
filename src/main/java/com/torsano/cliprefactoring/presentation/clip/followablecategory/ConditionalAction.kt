/*
 * Zero-argument action that runs onTrue when it was constructed with isEnabled true and onFalse
 * otherwise, checked on every call.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

internal class ConditionalAction(
    private val isEnabled: Boolean, private val onTrue: () -> Unit, private val onFalse: () -> Unit
) : () -> Unit {
    override fun invoke(): Unit = if (isEnabled) onTrue() else onFalse()
}
