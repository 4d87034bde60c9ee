/*
 * Converts any Number to an Int via toInt, used as the slide-offset function.
 */
package com.torsano.cliprefactoring.presentation.clip

internal object IntValueMapper : (Number) -> Int {
    override fun invoke(value: Number): Int {
        return value.toInt()
    }
}
