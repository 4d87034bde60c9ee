/*
 * A serializable record of one confirmed attribute change, sent to the app in an
 * ATTRIBUTES_OPERATION broadcast.
 */
package co.ralbevio.mobile.push.sdk.api.attribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An attributes change the push server has confirmed. */
public class AttributesOperation implements Serializable {

    public enum Type {
        updateUserAttributes,
        deleteUserAttributes
    }

    private final Type type;
    private final ArrayList<Attribute> attributes;
    private final ArrayList<String> keys;

    public AttributesOperation(Type type, List<Attribute> attributes, List<String> keys) {
        this.type = type;
        // The copy keeps later edits to the caller's list out of this record. Null stays null: an
        // update has null keys and a delete has null attributes.
        this.attributes = attributes != null ? new ArrayList<>(attributes) : null;
        this.keys = keys != null ? new ArrayList<>(keys) : null;
    }

    public Type getType() {
        return type;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public List<String> getKeys() {
        return keys;
    }
}
