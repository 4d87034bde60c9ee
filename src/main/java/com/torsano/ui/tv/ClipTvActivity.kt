package com.torsano.ui.tv

import com.torsano.cliprefactoring.presentation.clip.ClipActivity

/** The clips player on a TV; it reads the same extras as the phone and tablet players. */
class ClipTvActivity : ClipActivity()
