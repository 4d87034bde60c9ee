/*
 * Wrappers that absorb DataStore and general failures, plus a plain-text share helper. Each
 * DataStore wrapper catches serialization errors, then I/O errors, then any other Exception, in
 * that order. It logs the failure through Timber and prints the stack trace, then returns an empty
 * flow or nothing.
 */
package com.ibm.events.android.core.utils

import android.content.Context
import android.content.Intent
import androidx.datastore.core.DataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.SerializationException
import timber.log.Timber

/**
 * The try covers only reading the data property; a failure there yields an empty flow that
 * completes without emitting.
 */
val <T> DataStore<T>.safeData: Flow<T>
    get() = try {
        data
    } catch (ex: SerializationException) {
        Timber.d("Serialization error: ${ex.localizedMessage}")
        ex.printStackTrace()
        emptyFlow()
    } catch (e: IOException) {
        Timber.e("I/O error: ${e.localizedMessage}")
        e.printStackTrace()
        emptyFlow()
    } catch (fallback: Exception) {
        Timber.e("Unexpected error: ${fallback.localizedMessage}")
        fallback.printStackTrace()
        emptyFlow()
    }

/**
 * Runs execute with the store as receiver and drops its result, so only side effects reach the
 * caller.
 */
inline fun <T> DataStore<T>.safeInvoke(execute: DataStore<T>.() -> T) {
    try {
        execute()
    } catch (ex: SerializationException) {
        Timber.d("Serialization error: ${ex.localizedMessage}")
        ex.printStackTrace()
    } catch (e: IOException) {
        Timber.e("I/O error: ${e.localizedMessage}")
        e.printStackTrace()
    } catch (fallback: Exception) {
        Timber.e("Unexpected error: ${fallback.localizedMessage}")
        fallback.printStackTrace()
    }
}

/**
 * Logs the throwable itself rather than its message; with no serialization branch, a
 * SerializationException lands in the fallback.
 */
inline fun <T> safeInvoke(execute: () -> T) {
    try {
        execute()
    } catch (ex: IOException) {
        Timber.e(ex)
    } catch (fallback: Exception) {
        Timber.e(fallback)
    }
}

/**
 * Opens the system chooser, titled intentTitle, for a text/plain ACTION_SEND carrying
 * shareMessage.
 */
fun Context.share(shareMessage: String, intentTitle: String) {

    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, shareMessage)
        type = "text/plain"
    }
    val shareIntent = Intent.createChooser(sendIntent, intentTitle)
    startActivity(shareIntent)
}
