/*
 * Dagger module that declares SharedComponent as a subcomponent, so the parent graph can inject
 * SharedComponent.Factory, and that supplies ScoresHelper as a singleton.
 */
package com.ibm.events.android.tennis.shared.di

import android.content.Context
import com.ibm.events.android.tennis.shared.scores.ScoresHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    subcomponents = [
        SharedComponent::class
    ]
)
class SharedLibraryModule {

    @Provides
    @Singleton
    fun provideScoreHelper(context: Context): ScoresHelper {
        return ScoresHelper.getInstance(context)
    }
}
