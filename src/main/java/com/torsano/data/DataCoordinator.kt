package com.torsano.data

/** Coordinates the loads of the SDK's data sources. */
class DataCoordinator
