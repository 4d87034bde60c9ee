package com.torsano.data

/** The scope of content an action opens when the place it was taken from names none. */
object DefaultScope : Scope()
