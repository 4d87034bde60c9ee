package com.torsano.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torsano.data.DataSourceManager
import com.torsano.data.platform.LoggingService

/**
 * The SDK's player screens: a subclass sets [loggingService] and [storytellerSessionStore] before
 * calling super.onCreate; the screen's lifecycle is logged.
 */
abstract class StorytellerBaseActivity : AppCompatActivity() {
    lateinit var loggingService: LoggingService
    lateinit var storytellerSessionStore: DataSourceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loggingService.log("${javaClass.simpleName}: Lifecycle onCreate", "Storyteller")
    }

    override fun onDestroy() {
        loggingService.log("${javaClass.simpleName}: Lifecycle onDestroy", "Storyteller")
        super.onDestroy()
    }
}
