/*
 * Wraps a lambda in a class that simply calls it when invoked.
 */
package com.torsano.cliprefactoring.presentation.clip.components

class RunCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
