package com.torsano.ui.search

import androidx.appcompat.app.AppCompatActivity

/**
 * An SDK screen started for one SDK instance, named by the id in its [EXTRA_STORYTELLER_ID] extra.
 */
abstract class StorytellerActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_STORYTELLER_ID = "com.torsano.EXTRA_STORYTELLER_ID"
    }
}
