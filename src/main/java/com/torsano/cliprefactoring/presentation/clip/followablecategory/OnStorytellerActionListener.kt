package com.torsano.cliprefactoring.presentation.clip.followablecategory

/** A host's listener for one [EventType] on a followable category's clips. */
fun interface OnStorytellerActionListener {
    fun onAction()
}
