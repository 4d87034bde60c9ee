package com.torsano.cliprefactoring.presentation.clip.components

/**
 * Always returns the value fixed at construction. A new value needs a new instance.
 */
private class FloatValueSupplier(private val value: Float) : () -> Float {
    /**
     * Invokes the function and returns the result.
     */
    override fun invoke(): Float {
        return value
    }
}
