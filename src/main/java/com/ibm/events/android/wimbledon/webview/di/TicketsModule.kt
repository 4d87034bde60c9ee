/*
 * Registers a kotlinx.serialization deserializer for each JSMessage class in a singleton map keyed
 * by a type string. The abstract multibinding declaration defines the map, and each companion
 * provider adds one entry to it. Code that injects the map can look up a deserializer by a
 * message's type string and decode into the shared JSMessage interface.
 */
package com.ibm.events.android.wimbledon.webview.di

import com.ibm.events.android.wimbledon.webview.js.JSMessage
import com.ibm.events.android.wimbledon.webview.js.JSMessageExternal
import com.ibm.events.android.wimbledon.webview.js.JSMessageInfoModal
import com.ibm.events.android.wimbledon.webview.js.JSMessageLink
import com.ibm.events.android.wimbledon.webview.js.JSMessageMetrics
import com.ibm.events.android.wimbledon.webview.js.JSMessageRefreshUser
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds
import dagger.multibindings.StringKey
import kotlinx.serialization.DeserializationStrategy

@Module
@InstallIn(SingletonComponent::class)
abstract class TicketsModule {

    @Multibinds
    abstract fun serializers(): Map<String, @JvmSuppressWildcards DeserializationStrategy<JSMessage>>

    companion object {

        @Provides
        @IntoMap
        @StringKey(JSMessageExternal.TYPE)
        fun provideJSMessageExternalSerializer(): DeserializationStrategy<JSMessage> = JSMessageExternal.serializer()

        @Provides
        @IntoMap
        @StringKey("link")
        fun provideJSMessageLinkSerializer(): DeserializationStrategy<JSMessage> = JSMessageLink.serializer()

        @Provides
        @IntoMap
        @StringKey("metrics")
        fun provideJSMessageMetricsSerializer(): DeserializationStrategy<JSMessage> = JSMessageMetrics.serializer()

        @Provides
        @IntoMap
        @StringKey("refresh_user")
        fun provideJSMessageRefreshUserSerializer(): DeserializationStrategy<JSMessage> = JSMessageRefreshUser.serializer()

        @Provides
        @IntoMap
        @StringKey("info_modal")
        fun provideJSMessageInfoModalSerializer(): DeserializationStrategy<JSMessage> = JSMessageInfoModal.serializer()

    }

}
