package com.torsano.data

/** The component's data coordinator; no caller reads it yet. */
class DataCoordinator
