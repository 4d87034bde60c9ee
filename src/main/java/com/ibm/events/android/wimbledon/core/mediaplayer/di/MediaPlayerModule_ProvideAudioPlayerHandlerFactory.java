/*
 * Supplies the singleton-scoped AudioPlayerHandler binding. get pulls an application Context from
 * the held provider and passes it to the static provideAudioPlayerHandler, which delegates to the
 * module object and checks the result before returning it.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.di;

import android.content.Context;

import com.ibm.events.android.wimbledon.core.mediaplayer.audio.AudioPlayerHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaPlayerModule_ProvideAudioPlayerHandlerFactory implements Factory<AudioPlayerHandler> {
  private final Provider<Context> contextProvider;

  // The constructor is private, so instances come only from create.
  private MediaPlayerModule_ProvideAudioPlayerHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPlayerHandler get() {
    return provideAudioPlayerHandler(contextProvider.get());
  }

  public static MediaPlayerModule_ProvideAudioPlayerHandlerFactory create(
      Provider<Context> contextProvider) {
    return new MediaPlayerModule_ProvideAudioPlayerHandlerFactory(contextProvider);
  }

  public static AudioPlayerHandler provideAudioPlayerHandler(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands a null
    // handler to its callers.
    return Preconditions.checkNotNullFromProvides(MediaPlayerModule.INSTANCE.provideAudioPlayerHandler(context));
  }
}
