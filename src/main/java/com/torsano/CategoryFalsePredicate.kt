/*
 * A predicate that answers false for every category it is given.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerCategory

internal object CategoryFalsePredicate : (StorytellerCategory) -> Boolean {
    override fun invoke(category: StorytellerCategory) = false
}
