/*
 * A serializable record of one event, holding its type, name and timestamp as given.
 */
package co.ralbevio.mobile.push.sdk.api.event;

import java.io.Serializable;
import java.util.Date;

/** An event the SDK reports to the push server. */
public class Event implements Serializable {
    private final String type;
    private final String name;
    /**
     * The Date is kept as passed, with no copy made.
     */
    private final Date timestamp;

    public Event(String type, String name, Date timestamp) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
