/*
 * Supplies SlamTrackerViewModel objects, which take no dependencies. The factory therefore holds
 * no state, and one shared factory instance serves every caller of create.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlamTrackerViewModel_Factory implements Factory<SlamTrackerViewModel> {
  @Override
  public SlamTrackerViewModel get() {
    return newInstance();
  }

  /**
   * Returns the single INSTANCE from InstanceHolder instead of allocating. The JVM initialises the
   * holder class on first access, so the factory is built lazily and only once.
   */
  public static SlamTrackerViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SlamTrackerViewModel newInstance() {
    // Even though the factory is shared, each call here and through get still creates a new view
    // model.
    return new SlamTrackerViewModel();
  }

  public static final class InstanceHolder {
    private static final SlamTrackerViewModel_Factory INSTANCE = new SlamTrackerViewModel_Factory();

    private InstanceHolder() {}

    public static SlamTrackerViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
