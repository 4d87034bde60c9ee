package com.torsano.data.storage

/** The SDK's storage as the data sources are handed it: its settings storage. */
typealias StorageService = SettingsStorage
