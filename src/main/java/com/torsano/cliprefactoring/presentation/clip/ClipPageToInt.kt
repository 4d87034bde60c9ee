/*
 * Identity mapping on Int that returns its argument unchanged, so 0 gives 0.
 */
package com.torsano.cliprefactoring.presentation.clip

private object ClipPageToInt : Function1<Int, Int> {
    override fun invoke(instance: Int): Int = instance
}
