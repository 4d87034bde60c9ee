package com.torsano.ui.di.datasource

/** A scope's container of data sources (the players' and the search's), as the holder keeps it. */
interface DataSourceComponent
