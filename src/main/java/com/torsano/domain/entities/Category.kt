package com.torsano.domain.entities

/** A stories or clips category, as the category screens name it. */
typealias Category = StorytellerCategory
