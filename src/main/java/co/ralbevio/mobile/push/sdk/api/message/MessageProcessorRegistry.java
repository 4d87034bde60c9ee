/*
 * A process-wide map from payload name to message processor, backed by a ConcurrentHashMap so
 * threads can register and look up at once.
 */
package co.ralbevio.mobile.push.sdk.api.message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The message processors by payload name. */
public final class MessageProcessorRegistry {

    private static final Map<String, MessageProcessor> PROCESSORS = new ConcurrentHashMap<>();

    private MessageProcessorRegistry() {
    }

    public static void registerMessageProcessor(String name, MessageProcessor processor) {
        // Registering a name again replaces the earlier processor; a null name or processor throws
        // NullPointerException.
        PROCESSORS.put(name, processor);
    }

    public static MessageProcessor getMessageProcessor(String name) {
        return PROCESSORS.get(name);
    }

    public static Map<String, MessageProcessor> getMessageProcessors() {
        // Returns the live map itself, so changes to it change the registry.
        return PROCESSORS;
    }
}
