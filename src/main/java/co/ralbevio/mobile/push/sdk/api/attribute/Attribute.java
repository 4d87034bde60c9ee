/*
 * A serializable named user attribute; subclasses supply the value.
 */
package co.ralbevio.mobile.push.sdk.api.attribute;

import java.io.Serializable;

/** A user attribute stored on the push server. */
public abstract class Attribute implements Serializable {
    private final String key;

    protected Attribute(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public abstract Object getValue();

    @Override
    public String toString() {
        // Gives "key=value", e.g. "color=blue"; a null value prints as "null".
        return key + "=" + getValue();
    }
}
