package com.ibm.events.android.wimbledon.managers

import android.content.Context

import co.ralbevio.mobile.push.sdk.api.MceSdk
import co.ralbevio.mobile.push.sdk.api.attribute.Attribute
import co.ralbevio.mobile.push.sdk.api.attribute.StringAttribute

import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.push.core.MCEUtil

import java.util.LinkedList

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.json.JSONException

/**
 * Manager for Acoustic processing queue.
 *
 * The AcousticManager processes one queued operation at a time and, by default,
 * waits 3000ms between each one.
 */
@Singleton
class AcousticManager @Inject constructor(
        private val appContext: Context,
        private val applicationScope: CoroutineScope,
        private val coreSettings: CoreSettings,
) {
    /**
     * Operations join at the tail and leave from the head, so they run in the order they were
     * added.
     */
    private val queue = LinkedList<QueueOperation>()

    /**
     * List of possible operations
     */
    class QueueOperation(
            /**
             * QueueOperation type
             */
            val type: Type,
            /**
             * Attributes to process
             */
            val attributes: List<Attribute>) {

        /**
         * List of possible queue operations
         */
        enum class Type {
            /**
             * Update tags
             */
            UPDATE,
            /**
             * Delete tags
             */
            DELETE
        }
    }

    init {
        // Set before the loop starts so the companion functions can reach this object. Calling
        // them before this class is constructed throws, because the property is lateinit.
        instance = this

        applicationScope.launch {
            // Runs for the lifetime of applicationScope and handles at most one operation per
            // pass. With the default 3000ms, ten queued operations take about 30 seconds to drain.
            // The interval setting is read again on every pass, and a missing or non-numeric value
            // falls back to 3000.
            while (isActive) {
                // Don't process any queue operations until MCEUtil is initialised
                if (MCEUtil.isIntialised(appContext)) {
                    // While MCEUtil is not initialised, nothing is taken off the queue, so
                    // operations wait rather than being lost.
                    process()
                }

                // Wait X milliseconds (the interval can be specified in the core settings)
                delay(coreSettings.getSetting("acoustic_manager_interval_ms")?.toLongOrNull() ?: 3000)
            }
        }
    }

    /**
     * Add an operation to the queue
     *
     * @param operation to add to the queue
     */
    @Synchronized
    private fun add(operation: QueueOperation) {
        // The queue has no size limit, and duplicate operations are kept as separate entries.
        queue.offerLast(operation)
    }

    /**
     * Processes an operation if one is in the queue
     */
    @Synchronized
    private fun process() {
        // Get the next operation in the queue
        queue.pollFirst()?.let { operation ->
            // Process the operation
            instance.process(operation)
        }
    }

    /**
     * Handle a queue operation based on it's type
     *
     * @param operation to process
     */
    private fun process(operation: QueueOperation) {
        when (operation.type) {
            QueueOperation.Type.UPDATE -> {
                // The operation was already removed from the queue, so one that fails with a
                // JSONException is logged and dropped, not retried.
                try {
                    Utils.log(TAG, "MCEUtil POST [process] Processing the next operation in QUEUE \n${operation.type}: ${operation.attributes}")
                    MceSdk.getQueuedAttributesClient().updateUserAttributes(appContext, operation.attributes)
                } catch (e: JSONException) {
                    Utils.log(TAG, "MCEUtil POST [updateAttributes] QUEUE Tag add failed: ${operation.attributes}")
                    e.printStackTrace()
                }
            }

            QueueOperation.Type.DELETE -> {
                // A delete needs only the keys. The values are the empty strings supplied by
                // addDeleteOperation and are ignored.
                val tags: List<String> = operation.attributes.map { it.key }
                try {
                    Utils.log(TAG, "MCEUtil POST [process] Processing the next operation in QUEUE \n${operation.type}: ${tags}")
                    MceSdk.getQueuedAttributesClient().deleteUserAttributes(appContext, tags)
                } catch (e: JSONException) {
                    Utils.log(TAG, "MCEUtil POST [deleteAttributes] QUEUE Tag delete failed: ${tags}")
                    e.printStackTrace()
                }
            }
        }
    }


    companion object {
        // TAG for logging
        val TAG = AcousticManager::class.java.simpleName
        // Singleton instance
        private lateinit var instance: AcousticManager

        /**
         * Add delete operation to the queue for a key
         *
         * @param key to be deleted
         */
        @JvmStatic
        fun addDeleteOperation(key: String): Unit {
            Utils.log(TAG, "MCEUtil POST [addDeleteOperation] Adding to QUEUE delete operation of ${key}")
            // The key is wrapped as a StringAttribute with an empty value so deletes share the
            // QueueOperation shape used by updates.
            instance.add(
                    QueueOperation(
                            QueueOperation.Type.DELETE,
                            listOf(StringAttribute(key, ""))))
        }

        /**
         * Add update operation to the queue for an Attribute
         *
         * @param attribute to be updated
         */
        @JvmStatic
        fun addUpdateOperation(attribute: Attribute): Unit {
            Utils.log(TAG, "MCEUtil POST [addUpdateOperation] Adding to QUEUE update operation of ${attribute.key}")
            instance.add(QueueOperation(QueueOperation.Type.UPDATE, listOf(attribute)))
        }

        /**
         * Trigger the processing of the next operation in the queue
         */
        @JvmStatic
        fun processNext(): Unit {
            // This bypasses the timer and the MCEUtil initialisation check, but still consumes at
            // most one operation.
            instance.process()
        }

        /**
         * Add delete operation to the queue for a list of keys
         *
         * @param keys to be deleted
         */
        @JvmStatic
        fun addDeleteOperation(keys: List<String>): Unit {
            Utils.log(TAG, "MCEUtil POST [addDeleteOperation] Adding to QUEUE delete operation of ${keys}")
            // An empty list still enqueues an operation and uses up one processing pass.
            instance.add(
                    QueueOperation(
                            QueueOperation.Type.DELETE,
                            keys.map { StringAttribute(it, "") }))
        }

        /**
         * Add update operation to the queue for a list of Attributes
         *
         * @param attributes to be updated
         */
        @JvmStatic
        fun addUpdateOperation(attributes: List<Attribute>): Unit {
            Utils.log(TAG, "MCEUtil POST [addUpdateOperation] Adding to QUEUE update operation of ${attributes.map { "${it.key}: ${it.value}" }}")
            instance.add(QueueOperation(QueueOperation.Type.UPDATE, attributes))
        }
    }
}
