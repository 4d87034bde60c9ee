package com.torsano.ui.di

/** A component of the SDK's object graph: the global one and those remembered under it. */
interface ComponentScope
