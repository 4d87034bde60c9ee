package com.torsano.data

/** Where the content a player or list shows comes from: a story feed, clips, a search. */
abstract class Scope
