package com.torsano.data.interactions

/** The user's interactions, kept in their store. */
class InteractionsRepository(private val store: InteractionsStore)
