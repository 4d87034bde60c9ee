/*
 * Player event data as parsed by PlayerEventFragmentImpl_ResponseAdapter; only __typename is
 * non-null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

public data class PlayerEventFragment(
  public val __typename: String,
  public val numPlayed: Int?,
  public val bestSingles: String?,
  public val bestDoubles: String?,
  public val eventsEntered: List<EventsEntered?>?
) : Fragment.Data {
  /**
   * Each entry wraps an entry fragment that is read from the same JSON object.
   */
  public data class EventsEntered(
    public val __typename: String,
    public val playerEventEntryFragment: com.ibm.events.android.wimbledon.fragment.PlayerEventEntryFragment
  )
}
