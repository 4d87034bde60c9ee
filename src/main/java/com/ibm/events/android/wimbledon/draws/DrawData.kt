/*
 * Holds a loading flag, false by default, and a required map from string keys to lists of
 * DrawFragment.Match.
 */
package com.ibm.events.android.wimbledon.draws

import com.ibm.events.android.wimbledon.fragment.DrawFragment

data class DrawData(
    val loading: Boolean = false,
    val data: Map<String, List<DrawFragment.Match>>
)
