/*
 * Contract for consumers of interaction events from list views.
 */
package com.torsano.ui.list.delegate

import com.torsano.common.InteractionEvent

interface InteractionEventHandling {

    fun handle(
        event: InteractionEvent
    )
}
