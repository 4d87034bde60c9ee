/*
 * Supplies CoreSettings by delegating to CoreLibraryModule.provideCoreSettings(), so callers
 * either get an instance or an exception, never null.
 */
package com.ibm.events.android.core.di;

import com.ibm.events.android.core.util.CoreSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreLibraryModule_ProvideCoreSettingsFactory implements Factory<CoreSettings> {
  private final CoreLibraryModule module;

  public CoreLibraryModule_ProvideCoreSettingsFactory(CoreLibraryModule module) {
    this.module = module;
  }

  @Override
  public CoreSettings get() {
    // No instance is cached here, so every get() asks the module again.
    return provideCoreSettings(module);
  }

  public static CoreLibraryModule_ProvideCoreSettingsFactory create(CoreLibraryModule module) {
    return new CoreLibraryModule_ProvideCoreSettingsFactory(module);
  }

  public static CoreSettings provideCoreSettings(CoreLibraryModule instance) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreSettings());
  }
}
