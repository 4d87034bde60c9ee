package com.torsano.domain.usecases.attributes

import com.torsano.domain.repositories.FollowableCategoriesRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the user's attributes on the followed-categories repository; the converter is taken as the component passes it. */
internal class StorytellerUserAttributesFactory(
    val userAttributesRepositoryProvider: Provider<*>,
    val converterProvider: Provider<*>,
) : Factory<StorytellerUserAttributes> {
    override fun get(): StorytellerUserAttributes =
        UserAttributesUseCase(userAttributesRepositoryProvider.get() as FollowableCategoriesRepository)
}
