package com.torsano.data.interactions

/** The user's stored interactions as the analytics use cases are handed them. */
interface InteractionService
