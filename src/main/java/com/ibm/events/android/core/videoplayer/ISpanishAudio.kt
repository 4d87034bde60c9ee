/*
 * Declares ISpanishAudio, an empty interface whose implementers supply no members.
 */
package com.ibm.events.android.core.videoplayer

interface ISpanishAudio
