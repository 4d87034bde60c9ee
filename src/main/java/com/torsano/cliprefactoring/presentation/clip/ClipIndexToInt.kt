/*
 * Identity mapping on Int, like ClipCountToInt; every input is returned as is.
 */
package com.torsano.cliprefactoring.presentation.clip

private object ClipIndexToInt : Function1<Int, Int> {
    override fun invoke(instance: Int): Int = instance
}
