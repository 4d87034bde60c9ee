package com.torsano.ui.di

/** The global component, as the clip player names it. */
typealias GlobalComponentImpl = StorytellerDiComponent
