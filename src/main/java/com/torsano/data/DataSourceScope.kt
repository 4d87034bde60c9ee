package com.torsano.data

/** The scope a data source container serves. */
typealias DataSourceScope = Scope
