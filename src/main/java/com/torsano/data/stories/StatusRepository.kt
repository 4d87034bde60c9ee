package com.torsano.data.stories

/** What the user has seen of the clips a controller shows. */
interface StatusRepository
