package com.torsano.data.platform

/** Log calls made with the logging service passed in; a class name stands as the tag. */
object LogHelper {
    fun log(loggingService: LoggingService, message: String, className: String) {
        loggingService.log(message, className)
    }

    fun info(loggingService: LoggingService, message: String) {
        loggingService.info(message)
    }
}
