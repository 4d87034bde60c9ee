package com.torsano.cliprefactoring.presentation.clip

/** Called when the viewer starts the clips from the instructions screen. */
typealias InstructionsStartedCallback = () -> Unit
