/*
 * Named tiers of card, each carrying its own name as a string key.
 */
package com.ibm.events.android.wimbledon.model

enum class AmexCardTier(val key: String) {
    TIER_P("TIER_P"),
    TIER_0("TIER_0"),
    TIER_1("TIER_1"),
    TIER_2("TIER_2")
}
