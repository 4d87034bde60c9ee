/*
 * Fills the acousticPushManager field of an already constructed PushApplication, following
 * Dagger's MembersInjector contract for field injection. create wraps a provider, and each
 * injectMembers call asks that provider for a manager and hands it to the static
 * injectAcousticPushManager. That method assigns the field directly, so the field has to stay
 * visible to this class.
 */
package com.ibm.events.android.wimbledon.domain.push;

import com.ibm.events.android.wimbledon.domain.push.acoustic.AcousticPushManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PushApplication_MembersInjector implements MembersInjector<PushApplication> {
  private final Provider<AcousticPushManager> acousticPushManagerProvider;

  private PushApplication_MembersInjector(Provider<AcousticPushManager> acousticPushManagerProvider) {
    this.acousticPushManagerProvider = acousticPushManagerProvider;
  }

  public static MembersInjector<PushApplication> create(
      Provider<AcousticPushManager> acousticPushManagerProvider) {
    return new PushApplication_MembersInjector(acousticPushManagerProvider);}

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.domain.push.PushApplication.acousticPushManager")
  public static void injectAcousticPushManager(PushApplication instance,
      AcousticPushManager acousticPushManager) {
    // Being static, this can set the field from a value already in hand, without an injector
    // instance or a provider lookup.
    instance.acousticPushManager = acousticPushManager;}

  @Override
  public void injectMembers(PushApplication instance) {
    // The provider is queried on every call. Whether repeated calls give the same manager depends
    // on the binding; AcousticPushManager_Factory records Singleton scope.
    injectAcousticPushManager(instance, acousticPushManagerProvider.get());}
}
