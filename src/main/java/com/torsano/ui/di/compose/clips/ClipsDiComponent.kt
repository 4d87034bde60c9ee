package com.torsano.ui.di.compose.clips

import com.torsano.ui.di.ComponentScope

/** A component remembered under the global one that the clips player's view models are built from. */
interface ClipsDiComponent : ComponentScope
