package com.ibm.events.android.core.di;

/**
 * The module the assisted-inject processor writes for {@link CoreViewModelModule}: it binds each
 * assisted view-model factory of the core package, and the core view models take no assisted
 * arguments, so it binds none.
 */
@dagger.Module
public abstract class AssistedInject_CoreViewModelModule {
  private AssistedInject_CoreViewModelModule() {}
}
