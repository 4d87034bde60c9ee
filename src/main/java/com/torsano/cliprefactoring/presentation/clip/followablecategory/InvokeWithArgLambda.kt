package com.torsano.cliprefactoring.presentation.clip.followablecategory

/**
 * Invokes the given action with a fixed ProfileTab argument
 */
class InvokeWithArgLambda(
    private val action: (ProfileTab) -> Unit,
    private val argument: ProfileTab
) : () -> Unit {
    override fun invoke() {
        // The argument is fixed at construction, so every call passes the same tab.
        action(argument)
    }
}
