/*
 * Supplies a DataStoreInterface by passing the current Context to
 * CoreLibraryModule.provideDataStoreMgr. create wires in the module and the context provider. get
 * resolves a Context and delegates to the static method, which fails if the module returns null.
 * The factory keeps no instance, so each get calls the module method anew.
 */
package com.ibm.events.android.core.di;

import android.content.Context;

import com.ibm.events.android.core.util.DataStoreInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreLibraryModule_ProvideDataStoreMgrFactory implements Factory<DataStoreInterface> {
  private final CoreLibraryModule module;

  private final Provider<Context> contextProvider;

  public CoreLibraryModule_ProvideDataStoreMgrFactory(CoreLibraryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreInterface get() {
    return provideDataStoreMgr(module, contextProvider.get());
  }

  public static CoreLibraryModule_ProvideDataStoreMgrFactory create(CoreLibraryModule module,
      Provider<Context> contextProvider) {
    return new CoreLibraryModule_ProvideDataStoreMgrFactory(module, contextProvider);
  }

  public static DataStoreInterface provideDataStoreMgr(CoreLibraryModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null from the module into an immediate failure instead of a
    // later NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStoreMgr(context));
  }
}
