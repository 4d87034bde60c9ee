/*
 * Dagger module with no bindings, listed in CoreComponent's modules.
 */
package com.ibm.events.android.core.di

import dagger.Module

@Module
class CoreModule
