/*
 * Dagger module installed in SharedComponent; it declares no bindings.
 */
package com.ibm.events.android.tennis.shared.di

import dagger.Module

@Module
interface SharedModule {

}
