package com.torsano.remote.common

import java.io.IOException

/**
 * A backend call that got no answer: the connection failed or timed out.
 */
class NetworkError(cause: IOException) : Exception(cause.message, cause)
