/*
 * An action with no effect: invoking it just returns Unit.
 */
package com.torsano

private object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
