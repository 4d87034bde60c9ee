package com.ibm.events.android.core.repository

/**
 * Common type of the feed repositories, which store a downloaded feed in Room once its hash
 * changes.
 */
abstract class BaseRepository
