/*
 * Identity function on Int that returns its argument unchanged, so 3 gives 3.
 */
package com.torsano.cliprefactoring.presentation.clip

private object ClipCountToInt : Function1<Int, Int> {
    override fun invoke(instance: Int): Int = instance
}
