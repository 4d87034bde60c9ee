package com.torsano.ui.di

/** Hands the global component on to what builds the per-scope data source components. */
class ComponentHandle(val component: StorytellerDiComponent)
