/*
 * Holds a live channels configuration: a __typename plus a list of channels, each pairing its own
 * __typename with fields parsed as a LiveChannelFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment

@StabilityInferred(parameters = 0)
data class LiveChannelsConfigFragment(
    val __typename: String,
    val liveChannels: List<LiveChannel>
): Fragment.Data {
    @StabilityInferred(parameters = 0)
    data class LiveChannel(
        val __typename: String,
        val liveChannelFragment: LiveChannelFragment
    )
}
