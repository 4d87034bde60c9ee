package com.torsano.cliprefactoring.presentation.clip.followablecategory

/** The kinds of event a host can listen to on a followable category's clips. */
enum class EventType
