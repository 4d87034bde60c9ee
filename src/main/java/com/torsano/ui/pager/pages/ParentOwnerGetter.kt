package com.torsano.ui.pager.pages

class ParentOwnerGetter(private val owner: HostFragment) {
    /**
     * Returns the constructor-supplied HostFragment unchanged on every call.
     */
    operator fun invoke(): HostFragment = owner
}
