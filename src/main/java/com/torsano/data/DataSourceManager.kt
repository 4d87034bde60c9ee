package com.torsano.data

/** What hands out the data source containers of the SDK's scopes: the session's [ScopeManager]. */
interface DataSourceManager
