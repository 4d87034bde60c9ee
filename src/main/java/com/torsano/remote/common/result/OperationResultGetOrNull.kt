package com.torsano.remote.common.result

/** The value of a success; null for a failure. */
fun <T> OperationResult<T>.getOrNull(): T? = (this as? OperationResult.Success)?.value
