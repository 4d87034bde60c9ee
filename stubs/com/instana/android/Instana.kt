// Stand-in for the Instana Android agent (com.instana:android-agent-runtime), which no registry here
// serves. setup keeps the application and configuration it is given; nothing is reported anywhere.
package com.instana.android

import android.app.Application
import com.instana.android.core.InstanaConfig

object Instana {
    @Volatile var app: Application? = null
        private set
    @Volatile var config: InstanaConfig? = null
        private set

    @JvmStatic fun setup(app: Application, config: InstanaConfig) {
        this.app = app
        this.config = config
    }
}
