package com.torsano.data

/** Names the owner (its class's simple name) of the scopes it takes from the scope manager. */
class Logger2(val classSimpleName: String) : ScopeHandle
