package com.torsano.ui.tv.videopager

/** What the TV video pager's player is doing, as its controls show it. */
interface PlaybackState
