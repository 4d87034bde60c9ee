package com.ibm.events.android.wimbledon.designsystem.components.loader

/**
 * Defines the state of the loader
 */
enum class LoaderState { ACTIVE, FINISHED, ERROR, INACTIVE }
