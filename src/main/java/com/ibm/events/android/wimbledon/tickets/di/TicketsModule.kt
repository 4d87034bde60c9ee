/*
 * Supplies app-wide singletons for ticket encryption and registers deserializers for web messages.
 * provideAead builds an AES-256-GCM Tink Aead, and provideCryptoEngine wraps it in
 * TinkCryptoEngine. The two map entries bind message type strings to JSMessage deserializers, so
 * code that reads the map can choose a serializer by message type.
 */
package com.ibm.events.android.wimbledon.tickets.di

import android.content.Context

import com.google.crypto.tink.Aead
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AeadKeyTemplates
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.ibm.events.android.wimbledon.tickets.model.JSMessageTicketsData
import com.ibm.events.android.wimbledon.tickets.model.JSMessageTicketsView
import com.ibm.events.android.wimbledon.tickets.util.CryptoEngine
import com.ibm.events.android.wimbledon.tickets.util.TinkCryptoEngine
import com.ibm.events.android.wimbledon.webview.js.JSMessage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

import javax.inject.Singleton

import kotlinx.serialization.DeserializationStrategy

@Module
@InstallIn(SingletonComponent::class)
object TicketsModule {

    /**
     * Changing any of these names points to a different keyset or master key, so data encrypted
     * earlier can no longer be decrypted.
     */
    private const val KEYSET_NAME = "datastore_aead_keyset"
    private const val KEYSET_PREF_FILE = "tink_keyset_prefs"
    private const val MASTER_KEY_URI = "android-keystore://ds_master_key"

    //基于tink 库对数据进行加密和解密
    @Provides
    @Singleton
    fun provideAead(
        @ApplicationContext context: Context
    ): Aead {
        // Registers the AEAD key types with Tink, so that getPrimitive below can build an Aead
        // from the keyset.
        AeadConfig.register()

        // On first use the manager generates a keyset from the template. It stores the keyset in
        // the named preference file, encrypted by the Android Keystore master key, and later runs
        // read it back.
        val keysetHandle = AndroidKeysetManager.Builder()
            .withSharedPref(context, KEYSET_NAME, KEYSET_PREF_FILE)
            .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
            .withMasterKeyUri(MASTER_KEY_URI)
            .build()
            .keysetHandle

        return keysetHandle.getPrimitive(Aead::class.java)
    }

    @Provides
    @Singleton
    fun provideCryptoEngine(aead: Aead): CryptoEngine =
        TinkCryptoEngine(aead)

    /**
     * Each map key must equal the type string of the incoming message.
     */
    @Provides
    @IntoMap
    @StringKey("tickets_view")
    fun provideJSMessageTicketViewSerializer(): DeserializationStrategy<JSMessage> =
        JSMessageTicketsView.serializer()

    /**
     * This key must stay equal to JSMessageTicketsData.TYPE.
     */
    @Provides
    @IntoMap
    @StringKey("tickets_data")
    fun provideJSMessageTicketsDataSerializer(): DeserializationStrategy<JSMessage> =
        JSMessageTicketsData.serializer()
}
