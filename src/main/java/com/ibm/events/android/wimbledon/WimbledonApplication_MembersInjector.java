/*
 * Fills the application class's two injected fields. Each call to injectMembers reads both
 * providers and sets the push manager through PushApplication_MembersInjector first, then sets the
 * storyteller manager directly.
 */
package com.ibm.events.android.wimbledon;

import com.ibm.events.android.wimbledon.domain.push.PushApplication_MembersInjector;
import com.ibm.events.android.wimbledon.domain.push.acoustic.AcousticPushManager;
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WimbledonApplication_MembersInjector implements MembersInjector<WimbledonApplication> {
  private final Provider<AcousticPushManager> acousticPushManagerProvider;

  private final Provider<StorytellerManager> storytellerManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private WimbledonApplication_MembersInjector(
      Provider<AcousticPushManager> acousticPushManagerProvider,
      Provider<StorytellerManager> storytellerManagerProvider) {
    this.acousticPushManagerProvider = acousticPushManagerProvider;
    this.storytellerManagerProvider = storytellerManagerProvider;
  }

  /**
   * Both providers are read on every call. Whether they return shared or fresh objects depends on
   * how those types are scoped in the graph.
   */
  @Override
  public void injectMembers(WimbledonApplication instance) {
    PushApplication_MembersInjector.injectAcousticPushManager(instance, acousticPushManagerProvider.get());
    injectStorytellerManager(instance, storytellerManagerProvider.get());
  }

  public static MembersInjector<WimbledonApplication> create(
      Provider<AcousticPushManager> acousticPushManagerProvider,
      Provider<StorytellerManager> storytellerManagerProvider) {
    return new WimbledonApplication_MembersInjector(acousticPushManagerProvider, storytellerManagerProvider);
  }

  /**
   * Writes the field directly, so storytellerManager on the application class must not be private.
   * The annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.WimbledonApplication.storytellerManager")
  public static void injectStorytellerManager(WimbledonApplication instance,
      StorytellerManager storytellerManager) {
    instance.storytellerManager = storytellerManager;
  }
}
