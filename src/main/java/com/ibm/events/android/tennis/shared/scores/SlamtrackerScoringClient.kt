/*
 * Connects to an MQTT broker over TLS at a host and port read from CoreSettings, subscribes to
 * topics and passes each decoded message to a listener. A caller sets scoringListener and then
 * calls establishConnection, which builds the Mqtt3AsyncClient kept in client and sends the
 * connect. subscribeTopic and unsubscribeTopic use that stored client and return quietly when none
 * has been built. The client's asynchronous callbacks update isConnected and call the listener.
 * Payloads are gzip-decompressed or Base64-decoded, depending on useCompression. doEdgeConnect
 * decides, from a stored dice roll and a percentage setting, whether edge connect applies.
 */
package com.ibm.events.android.tennis.shared.scores

import android.content.Context
import android.os.Build
import android.util.Base64
import androidx.annotation.RequiresApi
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient
import com.hivemq.client.mqtt.mqtt3.Mqtt3ClientBuilder
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3ConnAckException
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3SubAckException
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAck
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish
import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAck
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.GZIPCompression.decompress
import com.ibm.events.android.core.util.Utils.diceRoll
import com.ibm.events.android.core.util.Utils.log
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import java.io.IOException
import java.sql.Timestamp
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import unnamed.MqttClientBuilderProvider

@RequiresApi(Build.VERSION_CODES.N)
class SlamtrackerScoringClient(private val quietMode: Boolean,
                               context: Context,
                               private val useCompression: Boolean,
                               clientId: String,
                               appName: String) {
    private var client: Mqtt3AsyncClient? = null
    private var mClientId: String?
    private var mAppName: String
    private var tennisMatches = ConcurrentHashMap<String, MatchItem>()
    private val TAG = SlamtrackerScoringClient::class.java.simpleName
    /**
     * Set true only on a successful CONNACK. Set false on a failed connect or in the disconnected
     * listener. It is written from the client's callback threads, not the caller's thread.
     */
    var isConnected = false
    private var isEdgeConnect = false
    /**
     * -1 marks "not rolled yet". The first doEdgeConnect call rolls once and keeps the value, so
     * later calls compare the same roll against the current distribution setting.
     */
    private var diceRolled = -1
    private var userName: String? = null
    private var password: String? = null
    private var clientId: String? = null
    private var isAnonymousModeON = false
    /**
     * Reads the distribution as an integer percentage. A missing or non-numeric setting leaves it
     * at 0, which selects false. For values other than 0 and 100 the stored roll decides: a roll
     * of 37 with distribution 40 gives true, and with distribution 30 gives false.
     */
    private fun doEdgeConnect(): Boolean {
        if (diceRolled < 0) {
            diceRolled = diceRoll(0, 100)
        }
        var edgeConnectDist = 0
        try {
            edgeConnectDist = Integer.parseInt(CoreSettings.getInstance().getSetting(
                "scores_edgeconnect_distribution", ""))
            log(TAG, "[doEdgeConnect] edgeConnectDist=" + edgeConnectDist)
        } catch (nfe: NumberFormatException) {
            log(TAG, nfe)
            nfe.printStackTrace()
        }

        when (edgeConnectDist) {
            0 -> {
                isEdgeConnect = false
            }
            100 -> {
                isEdgeConnect = true
            }
            else -> {
                isEdgeConnect = diceRolled <= edgeConnectDist
            }
        }
        // The anonymous setting defaults to "true" and is compared ignoring case. When it is on,
        // the three credential fields are overwritten with empty strings.
        if (isEdgeConnect) {
            isAnonymousModeON = CoreSettings.getInstance().getSetting(
                "scores_ec_anonymous_mode", "true").equals("true", true)
            if (isAnonymousModeON) {
                // anonymous mode: clear the credentials
                clientId = ""
                password = ""
                userName = ""
            }
        }
        return isEdgeConnect
    }

    /**
     * Math.random() is in [0,1), so random()*100+1 is in [1,101) and its floor gives entropy from
     * 1 to 100. For example, username "u" and app name "A" give "uA_" + uuid + millis + entropy. A
     * null username leaves out both the app name and the underscore.
     */
    private fun getClientId(username: String?): String {
        val uuid = UUID.randomUUID()
        // Get current millis since epoch
        val currentTimeMillis = System.currentTimeMillis()
        // Should avoid collisions better than using just the millis
        val entropy = Math.floor(Math.random() * 100 + 1).toInt()
        return if (username != null) {
            username + mAppName + "_" + uuid + currentTimeMillis + entropy
        } else {
            uuid.toString() + currentTimeMillis + entropy
        }
    }

    /**
     * Does nothing when no client has been built. The client field is not cleared, so
     * subscribeTopic still finds and uses this client afterwards.
     */
    fun disconnect() {
        if (!quietMode) {
            log(TAG, "[disconnect]")
        }
        if (client != null) {
            client!!.disconnect()
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    fun establishConnection() {
        if (!quietMode) {
            log(TAG, "[establishConnection]")
        }

        // The port setting must hold an integer. Without one, no client is built and the method
        // returns.
        val edge_connect_port = CoreSettings.getInstance().getSetting(
            "scores_edgeconnect_port",
            "").toIntOrNull() ?: run {
            log(TAG, "[establishConnection] scores_edgeconnect_port is not an integer")
            return
        }
        val edge_connect_ep = CoreSettings.getInstance().getSetting(
            "scores_edgeconnect_host", "")
        val tempConnect: Mqtt3ClientBuilder = MqttClientBuilderProvider.builder()
            .serverHost(edge_connect_ep)
            .serverPort(edge_connect_port)
            .identifier("")
            .sslWithDefaultConfig()
            .addDisconnectedListener { context ->
                val disconnectCause: Throwable = context.cause
                isConnected = false
                if (scoringListener != null) {
                    scoringListener!!.onConnectionLost(disconnectCause)
                }
                if (disconnectCause is Mqtt3ConnAckException) {
                    log(TAG, "*****************************************************************************")
                    log(TAG, "disconnected " + disconnectCause.mqttMessage.returnCode)
                    log(TAG, "*****************************************************************************")
                } else {
                    log(TAG, "*****************************************************************************")
                    log(TAG, "disconnect listener: MQTT connect failed because of {} " +
                            disconnectCause.message)
                    log(TAG, "*****************************************************************************")
                }
            }
        client = tempConnect.buildAsync()
        if (client != null) {
            client!!
                .connectWith()
                .simpleAuth()
                .username("")
                .password("".toByteArray())
                .applySimpleAuth()
                .cleanSession(true)
                .keepAlive(10 /* seconds */)
                .send()
                .whenComplete { connAck: Mqtt3ConnAck?, connThrowable: Throwable? ->
                    if (connAck != null) {
                        log(TAG, "[establishConnection] MQTT connect success with code {} " + connAck.returnCode)
                        log(TAG, "[establishConnection] connected")
                        isConnected = true
                        if (scoringListener != null) {
                            // The listener receives an empty string here, not a client identifier.
                            scoringListener!!.onConnected("")
                        }
                    } else {
                        isConnected = false
                        // handle the failure
                        if (connThrowable is Mqtt3ConnAckException) {
                            // error by the server.
                            log(TAG, "*****************************************************************************")
                            log(TAG, "Connect failed because of Negative CONNACK with code {} " +
                                    connThrowable.mqttMessage.getReturnCode())
                            log(TAG, "*****************************************************************************")
                        } else {
                            // other issue like network.
                            log(TAG, "*****************************************************************************")
                            log(TAG, "MQTT connect failed because of {} " +
                                    connThrowable?.message)
                            log(TAG, "*****************************************************************************")
                        }
                    }
                }
        }
    }

    /**
     * Returns without error if establishConnection has not built a client. It does not check
     * isConnected. QoS 0 means messages can be lost and are not redelivered.
     */
    fun subscribeTopic(topic: String) {
        val myClient: Mqtt3AsyncClient
        myClient = if (client != null) {
            client!!
        } else {
            return
        }
        myClient
            .subscribeWith()
            .topicFilter(topic)
            .qos(MqttQos.AT_MOST_ONCE)
            .callback { publish: Mqtt3Publish ->
                log(TAG, "[subscribeMatch] " + publish.getTopic())
                val timestamp = Timestamp(System.currentTimeMillis()).toString()
                val payload: String
                // If decompression throws an IOException, the payload stays empty and is still
                // forwarded to the listener.
                payload = if (useCompression) {
                    var payloadDec = ""
                    try {
                        payloadDec = decompress(publish.payloadAsBytes)
                    } catch (e: IOException) {
                        log(TAG, e)
                        e.printStackTrace()
                    }
                    payloadDec
                } else {
                    // Flag 0 is Base64.DEFAULT. The decoded bytes become a String in the platform
                    // default charset.
                    val decodedBytes: ByteArray = Base64.decode(publish.payloadAsBytes, 0)
                    String(decodedBytes)
                }
                if (!quietMode) {
                    log(TAG, "Time:\t" + timestamp + "  Topic:\t" + topic + "  QoS:\t" + publish.getQos() + "  Message:\t" + payload)
                }
                if (scoringListener != null) {
                    // The time argument is the current epoch millis as a decimal string, not the
                    // Timestamp logged above. The topic argument is the subscribed filter rather
                    // than the message's own topic, which differs when the filter contains
                    // wildcards.
                    scoringListener!!.onMessageReceived(System.currentTimeMillis().toString(), topic,
                        payload, publish.getQos().getCode())
                }
            }
            .send()
            .whenComplete { subAck: Any?, throwable: Throwable? ->
                // subscription was successful and the topic was subscribed.
                if (subAck != null) {
                    log(TAG, "[subscribeTopic] subscription whenComplete: MQTT Subscription success with code {} " +
                                (subAck as Mqtt3SubAck).returnCodes + " for topic " + topic)
                } else { if (throwable is Mqtt3SubAckException) {
                    // error by the server.
                    log(TAG, "*****************************************************************************")
                    log(TAG, "[subscribeTopic] whenComplete: Subscription failed because of Negative SUBACK with code {} " +
                            throwable.mqttMessage.returnCodes + " for topic " + topic)
                    log(TAG, "*****************************************************************************")
                } else {
                    log(TAG, "*****************************************************************************")
                    log(TAG, "[subscribeTopic] whenComplete: Subscription failed because of {} " +
                            throwable?.message + " for topic " + topic)
                    log(TAG, "*****************************************************************************")
                }
                }
            }
    }

    /**
     * Returns without error when no client has been built. Success is judged only by the absence
     * of a throwable, since the acknowledgement itself is Void.
     */
    fun unsubscribeTopic(topic: String) {
        val myClient: Mqtt3AsyncClient
        myClient = if (client != null) {
            client!!
        } else {
            return
        }
        myClient
            .unsubscribeWith()
            .topicFilter(topic)
            .send()
            .whenComplete { unsubAck: Void?, throwable: Throwable? ->
                // unsubscription was successful and the topic was removed.
                if (throwable == null) {
                    log(TAG, "[unsubscribeTopic] unsubscription of topic " + topic + " complete.")
                } else { if (throwable is Mqtt3ConnAckException) {
                    log(TAG, "*****************************************************************************")
                    log(TAG, "[unsubscribeTopic] whenComplete: UnSubscription failed because of Negative SUBACK with code {} " + (throwable as Mqtt3ConnAckException).getMqttMessage().getReturnCode() + " for topic " + topic)
                    log(TAG, "*****************************************************************************")
                } else {
                    log(TAG, "*****************************************************************************")
                    log(TAG, "[unsubscribeTopic] whenComplete: UnSubscription failed because of {} " + throwable.message + " for topic " + topic)
                    log(TAG, "*****************************************************************************")
                }
                }
            }

    }

    /**
     * These methods are called from the MQTT client's completion and publish callbacks, so
     * implementations should not assume they run on the main thread.
     */
    interface OnClientListener {
        fun onConnected(clientId: String?)
        fun onConnectionLost(cause: Throwable?)
        fun onMessageReceived(time: String?, topic: String?, payload: String?, qos: Int)
    }

    /**
     * Read each time a callback fires, so it must be set before establishConnection for
     * onConnected to be delivered. Setting it to null silences all notifications.
     */
    var scoringListener: OnClientListener? = null

    /**
     * Copies the constructor's clientId and appName into mClientId and mAppName. getClientId reads
     * mAppName to build identifiers.
     */
    init {
        mClientId = clientId
        mAppName = appName
    }
}
