package com.torsano.data.interactions

/** The user's interactions on their store; no caller reads it yet. */
class InteractionsRepository(private val store: InteractionsStore) : InteractionService
