/*
 * Adapts a TabsPageAction to a plain no-argument function by forwarding each call to it.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import com.torsano.cliprefactoring.presentation.clip.tabs.TabsPageAction

internal class ClipFollowableInvokeAction(
    private val action: TabsPageAction
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
