package com.torsano.ui.common

/**
 * What a clips list loads ahead with. The clips list's view model only holds it; the older list
 * controller (out of the build) cancels its image loader and preloaders for a story index it leaves.
 */
internal class LoadingManager
