/*
 * Hands out a new builder for an MQTT 3 client from the client library.
 */
package unnamed;

import com.hivemq.client.mqtt.mqtt3.Mqtt3Client;
import com.hivemq.client.mqtt.mqtt3.Mqtt3ClientBuilder;

public final class MqttClientBuilderProvider {

    public static Mqtt3ClientBuilder builder() {
        return Mqtt3Client.builder();
    }
}
