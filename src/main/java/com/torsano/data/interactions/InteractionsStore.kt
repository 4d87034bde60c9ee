package com.torsano.data.interactions

/** The user's interactions with the SDK's content that wait to be sent. */
class InteractionsStore
