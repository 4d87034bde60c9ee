package co.ralbevio.mobile.push.sdk.api.attribute;

/** A user attribute with a text value. */
public class StringAttribute extends Attribute {
    private final String value;

    public StringAttribute(String key, String value) {
        super(key);
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
