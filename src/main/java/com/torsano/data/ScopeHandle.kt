package com.torsano.data

/** An owner of scope containers: a scope's container is kept while a handle holds it. */
interface ScopeHandle
