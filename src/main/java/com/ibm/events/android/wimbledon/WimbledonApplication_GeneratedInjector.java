/*
 * Declares the Hilt entry point, installed in the singleton component, through which
 * WimbledonApplication receives its injected members.
 */
package com.ibm.events.android.wimbledon;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WimbledonApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface WimbledonApplication_GeneratedInjector {
  /**
   * Called with the application instance to fill its injected members from the singleton
   * component.
   */
  void injectWimbledonApplication(WimbledonApplication wimbledonApplication);
}
