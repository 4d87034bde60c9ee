/*
 * Entry point installed in ActivityComponent; Hilt_MainActivity casts its component to this type
 * and calls injectMainActivity to fill MainActivity's fields.
 */
package com.ibm.events.android.wimbledon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
