package com.torsano.data.interactions

/** The component's store of the user's interactions; no caller reads it yet. */
class InteractionsStore
