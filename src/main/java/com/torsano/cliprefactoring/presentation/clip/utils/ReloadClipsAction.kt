package com.torsano.cliprefactoring.presentation.clip.utils

/** Asks the clip screen showing a feed to load it again. */
internal object ReloadClipsAction
