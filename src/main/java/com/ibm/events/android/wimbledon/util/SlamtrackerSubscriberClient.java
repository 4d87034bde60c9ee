package com.ibm.events.android.wimbledon.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.GZIPCompression;
import com.ibm.events.android.core.util.Utils;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

/**
 * Subscriber client for the MQTT publisher.
 */

public class SlamtrackerSubscriberClient extends AsyncTask<Void, Void, Void> implements MqttCallback {

    private static final String TAG = SlamtrackerSubscriberClient.class.getSimpleName();

    private MqttConnectOptions conOpt;
    private  OnClientListener listener;
    private MqttClient client;
    private String brokerHost;
    private String userName;
    private String password;
    private String brokerUrl;
    private String clientId;
    private boolean quietMode;
    private boolean clean;
    private boolean lostConnection = false;
    private String filePath;
    private int qos;
    private boolean useCompression;

    /**
     * Constructs an instance of the client.
     *
     * @param clean          If true, clear connections and subscriptions from old client.
     * @param quietMode      If false, each log message is written a second time
     */
    public SlamtrackerSubscriberClient(boolean clean, boolean quietMode,
                                       Context context, String brokerHost,
                                       OnClientListener listener,
                                       boolean useCompression) {

        this.quietMode = quietMode;
        this.brokerHost = brokerHost;
        this.clean = clean;
        this.useCompression = useCompression;

        // Credentials are read only when no client prefix is configured. With a prefix, userName
        // and password stay null and are left out of the connect options.
        String prefix = CoreSettings.getInstance().getSetting("scores_broker_client_prefix");
        if (prefix == null) {
            this.userName = CoreSettings.getInstance().getSetting("scores_broker_user");
            this.password = CoreSettings.getInstance().getSetting("scores_broker_password");
        }
        this.clientId = getClientId(prefix);
        this.filePath =
                context.getFilesDir().getAbsolutePath();
        this.brokerUrl = getBrokerUrl();
        this.listener = listener;
        // QoS 2 is used as the default for subscriptions and is the value reported to the
        // listener.
        this.qos = mqttQos;
    }

    private static final int mqttQos = 2;

    /**
     * Repeatedly tries at 3s intervals to connect
     */
    private void establishConnection(int maxAttempts) {
        // Makes up to maxAttempts tries, sleeping 3s between failures but not after the last one.
        // Each try builds fresh options and a fresh client.
        int attempts = 0;
        boolean connected = false;
        while (attempts < maxAttempts && !connected) {
            attempts++;
            try {
                conOpt = new MqttConnectOptions();
                conOpt.setCleanSession(clean);
                if (password != null) {
                    conOpt.setPassword(this.password.toCharArray());
                }

                if (userName != null) {
                    conOpt.setUserName(this.userName);
                }
                // Connection timeout is in seconds.
                conOpt.setConnectionTimeout(6);


                if (this.client != null) {
                    try {
                        this.client.close();
                    } catch (MqttException closeEx) {
                        log("Unable to close previous client: " + closeEx.toString());
                    }
                }
                this.client = new MqttClient(this.brokerUrl, clientId,
                        new MqttDefaultFilePersistence(filePath));
                // The callback is registered before connect so no early events are missed.
                this.client.setCallback(this);
                connect();
                connected = true;
            } catch (Exception e) {

                e.printStackTrace();
                log("Unable to set up client: " + e.toString());

                // Wait 3 secs and then try again

                if (attempts < maxAttempts) {
                    try {
                        // This blocks the calling thread: the AsyncTask worker from
                        // doInBackground, or the client's callback thread from connectionLost.
                        Thread.sleep(3000);
                    } catch (Exception ex) {

                    }
                }
            }
        }
        // The flag is reset whether or not a try succeeded, so a later connectionLost will run its
        // retry again.
        lostConnection = false;
    }

    /**
     * Gets the broker URL from the host and port, with protocol type being determined
     * by the "scores_broker_ssl_enabled" build param in the config file
     *
     * @return the broker URL string
     */
    private String getBrokerUrl() {
        StringBuilder urlString = new StringBuilder();
        if ("true".equals(CoreSettings.getInstance().getSetting("scores_broker_ssl_enabled"))) {
            urlString.append("ssl://");
        } else {
            urlString.append("tcp://");
        }
        urlString.append(brokerHost).append(":")
                .append(CoreSettings.getInstance().getSetting("scores_broker_port"));

        return urlString.toString();
    }

    /**
     * Get a client Id based on the current time and a random number. This ensures we do not clash
     * with other clients using the same broker account.
     *
     * @param prefix optional prefix for the client Id, may be null
     * @return the client Id string
     */
    private String getClientId(String prefix) {

        long currentTimeMillis = System.currentTimeMillis();
        // Math.random() is in [0,1), so this gives 1 to 100 inclusive.
        int nextInt = (int)Math.floor((Math.random() * 100.0) + 1.0);

        // There is no separator. For example, prefix "p", time 12345 and random 7 give "p123457",
        // so the ID length varies.
        String clientId = prefix != null
                ? prefix + String.valueOf(currentTimeMillis) + String.valueOf(nextInt)
                : String.valueOf(currentTimeMillis) + String.valueOf(nextInt);

        return clientId;
    }

    private void log(String message) {
        Utils.log(TAG, message);
        if (!quietMode) {
            Utils.log(TAG, message);
        }
    }

    /**
     * Connect to the broker
     */
    public void connect() throws MqttException {

        // Requires client and conOpt to be set up first by establishConnection.
        this.client.connect(this.conOpt);
        log("Connected to " + this.brokerUrl + " with client ID " + this.client.getClientId());
    }


    /**
     * @see MqttCallback#connectionLost(Throwable)
     */
    @Override
    public void connectionLost(Throwable cause) {
        log("Connection to " + this.brokerUrl + " lost! " + cause);
        // disconnect() clears the listener, so keep it and restore it for the reconnect and the
        // notification below
        OnClientListener clientListener = listener;
        disconnect();
        listener = clientListener;

        // Only one reconnect round of 2 tries runs per lost state.
        if (!lostConnection) {
            lostConnection = true;
            // Wait 3 secs and then try again
            try {
                Thread.sleep(3000);
            } catch (Exception ex) {

            }
            establishConnection(2);
        }

        if (clientListener != null) {
            // The listener is told of the loss even if the reconnect above succeeded.
            clientListener.onConnectionLost(cause);
        }
    }


    /**
     * Disconnect the MQTT connection and client
     */
    public void disconnect() {
        try {
            // Disconnect is attempted only while connected. Clearing the listener also stops
            // onPostExecute from reporting a connection.
            if (client != null && client.isConnected()) {
                client.disconnect();
            }
            listener = null;
        } catch (Exception ex) {
            // We don't inform user of an issue as the shutdown of a disconnected
            // client would fail anyway.
        }
    }

    /**
     * @return whether this client is currently connected or not
     */
    public boolean isConnected() {
        return this.client != null && this.client.isConnected();
    }

    /**
     * @see MqttCallback#deliveryComplete(IMqttDeliveryToken)
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        // Do nothing
    }

    /**
     * @see MqttCallback#messageArrived(String, MqttMessage)
     */
    @Override
    public void messageArrived(String topic, MqttMessage message) {
        String timestamp = (new Timestamp(System.currentTimeMillis())).toString();
        String msgString = "";

        // With compression on and a topic present, the payload is treated as GZIP. Otherwise it is
        // Base64 text decoded with the platform default charset. If decompression fails, an empty
        // string is delivered.
        if (useCompression && topic != null) {
            // Uncompress the payload
            try {
                msgString = GZIPCompression.decompress(message.getPayload());
            } catch (IOException e) {
                Utils.log(TAG, e);
                e.printStackTrace();
            }
        } else {
            byte[] decryptedMessage = Base64.decode(message.getPayload(), Base64.DEFAULT);
            msgString = new String(decryptedMessage);
        }

        log("Time:\t" + timestamp
                + "  Topic:\t" + topic
                + "  Message:\t" + msgString
                + "  QoS:\t" + message.getQos());


        // Inform the listener we have received a new message.
        listener.onMessageReceived(timestamp, topic, msgString, this.qos);
    }

    /**
    * Subscribe to a topic that this client application is using.
    * This uses the default quality of service for this client
    *
    * @throws MqttException
    */
    public void subscribe(List<String> appTopics) throws MqttException {

        subscribe(appTopics, this.qos);
    }

    /**
     * Subscribe to a list of topics
     *
     * @param qos        the maximum quality of service to receive messages at for this subscription
     * @throws MqttException if it is unable to subscribe to the topic
     */
    public void subscribe(List<String> appTopics, int qos) throws MqttException {

        for (String topic: appTopics) {
            log("Subscribing to topic \"" + topic + "\" qos " + qos);
            // Topics are subscribed one at a time. An exception stops the loop, and earlier topics
            // stay subscribed.
            this.client.subscribe(topic, qos);
        }
    }

    /**
     * Unsubscribe from a list of topics
     *
     * @param appTopics the subscription topic list
     * @throws MqttException if it is unable to unsubscribe from the topic
     */
    public void unsubscribe(List<String> appTopics) throws MqttException {
        for (String topic: appTopics) {
            log("Unsubscribing from topic \"" + topic);
            // An exception stops the loop, and earlier topics stay unsubscribed.
            this.client.unsubscribe(topic);
        }
    }


    /**
     * Listener interface for communicating between this client and the broker service
     */
    public interface OnClientListener {
        void onConnected();

        void onMessageReceived(String timestamp,
                               String topic,
                               String msgString,
                               int qos);

        void onConnectionLost(Throwable cause);
    }

    @Override
    public Void doInBackground(Void... voids) {
        // The first connection gets a single try. Only a lost connection retries twice.
        establishConnection(1);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        // onConnected fires only when the connection succeeded and the listener has not been
        // cleared by disconnect.
        if (client != null && listener != null && client.isConnected()) {
            listener.onConnected();
        }
    }
}
