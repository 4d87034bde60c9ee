/*
 * Dagger subcomponent whose graph comes from SharedModule, built through its parameterless
 * Factory.create().
 */
package com.ibm.events.android.tennis.shared.di

import dagger.Subcomponent

@Subcomponent(
    modules = [
        SharedModule::class
    ]
)
interface SharedComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): SharedComponent
    }

}
