/*
 * Fills the injectable fields of a VideoDetailActivity from three providers of
 * InjectingViewModelFactory. The providers are kept from construction, or from create. On each
 * injectMembers call, every provider yields one value, which goes in turn to the GenericActivity
 * injector, the AppActivity injector and the setter of this activity's own field.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.ui.GenericActivity_MembersInjector;
import com.ibm.events.android.wimbledon.base.AppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  // Its value is handed to GenericActivity_MembersInjector; the other two providers serve the
  // AppActivity level and VideoDetailActivity itself.
  private final Provider<InjectingViewModelFactory> genericActivityViewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> appActivityViewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public VideoDetailActivity_MembersInjector(
      Provider<InjectingViewModelFactory> genericActivityViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> appActivityViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.genericActivityViewModelFactoryProvider = genericActivityViewModelFactoryProvider;
    this.appActivityViewModelFactoryProvider = appActivityViewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  // Keeps the constructor's argument order. All three providers have the same type, so a mix-up
  // compiles and puts each value into another level's field.
  public static MembersInjector<VideoDetailActivity> create(
      Provider<InjectingViewModelFactory> genericActivityViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> appActivityViewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new VideoDetailActivity_MembersInjector(genericActivityViewModelFactoryProvider, appActivityViewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // The levels are filled from the most general to this activity's own field. Each provider's
    // get() runs once per injection.
    GenericActivity_MembersInjector.injectAbstractViewModelFactory(instance, genericActivityViewModelFactoryProvider.get());
    AppActivity_MembersInjector.injectAbstractViewModelFactory(instance, appActivityViewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  // A direct field write, so VideoDetailActivity.abstractViewModelFactory must not be private. The
  // annotation records which field is set.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(VideoDetailActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
