/*
 * Callback contract for a live radio row: it supplies a state and receives channel clicks.
 */
package com.ibm.events.android.wimbledon.util.recyclerview.viewcontroller

import com.ibm.events.android.core.feed.json.LiveVideoItem

interface LiveRadioListener {
    fun getCurrentState(): Int

    fun onRadioChannelClick(radioItem: LiveVideoItem?)
}
