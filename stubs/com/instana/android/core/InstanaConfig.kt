// Stand-in for the Instana Android agent's configuration (see com/instana/android/Instana.kt).
package com.instana.android.core

data class InstanaConfig(val key: String, val reportingURL: String)
