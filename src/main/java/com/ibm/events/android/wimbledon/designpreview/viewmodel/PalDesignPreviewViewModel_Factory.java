/*
 * Dagger factory for PalDesignPreviewViewModel, which needs no constructor arguments. create
 * always returns one shared factory instance, while get and newInstance build a new view model
 * each time.
 */
package com.ibm.events.android.wimbledon.designpreview.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PalDesignPreviewViewModel_Factory implements Factory<PalDesignPreviewViewModel> {
  @Override
  public PalDesignPreviewViewModel get() {
    // A new instance is made per call; there is no caching or scoping here.
    return newInstance();
  }

  public static PalDesignPreviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PalDesignPreviewViewModel newInstance() {
    return new PalDesignPreviewViewModel();
  }

  /**
   * Holder idiom: INSTANCE is created lazily when the JVM first loads this class during create.
   */
  public static final class InstanceHolder {
    static final PalDesignPreviewViewModel_Factory INSTANCE = new PalDesignPreviewViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
