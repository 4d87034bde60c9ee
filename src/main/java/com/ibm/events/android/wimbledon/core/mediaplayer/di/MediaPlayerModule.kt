/*
 * Hilt binding: the singleton component builds AudioPlayerHandler once with the application
 * context, so every injection point shares one instance that holds no activity.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.di

import android.content.Context
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.AudioPlayerHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** One audio player handler for the whole app. */
@Module
@InstallIn(SingletonComponent::class)
object MediaPlayerModule {

    @Provides
    @Singleton
    fun provideAudioPlayerHandler(@ApplicationContext context: Context): AudioPlayerHandler = AudioPlayerHandler(context)
}
