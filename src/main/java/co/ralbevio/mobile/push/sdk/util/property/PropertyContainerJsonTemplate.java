/*
 * Turns an object into a JSONObject by reflection and back again. toJSON walks the object's class
 * and each superclass up to Object and writes every non-static @Property field under its field
 * name. Enums are written as their constant name, and strings, numbers and booleans as they are.
 * Any other value becomes a nested object made by the same method, and null fields are left out.
 * fromJSON reads the class name back, builds the object and sets each @Property field found in the
 * JSON, with read turning each JSON value into the field's type.
 */
package co.ralbevio.mobile.push.sdk.util.property;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes an object's @Property fields to JSON (with its class name) and builds the object back.
 * Values may be strings, numbers, booleans, enums or further property containers; a null object
 * gives an empty JSON object and back.
 */
public class PropertyContainerJsonTemplate {

    /**
     * fromJSON needs this key to know which class to build. No field can collide with it, since
     * class is a Java keyword.
     */
    private static final String CLASS_KEY = "class";

    public JSONObject toJSON(Object container) throws JSONException {
        JSONObject json = new JSONObject();
        if (container == null) {
            return json;
        }
        json.put(CLASS_KEY, container.getClass().getName());
        for (Class<?> c = container.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Property.class) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(container);
                } catch (IllegalAccessException e) {
                    // Reflection failures are rethrown as JSONException, the only checked
                    // exception the method declares.
                    throw new JSONException(e.toString());
                }
                // Null fields are not written, so on the way back such fields keep whatever the
                // constructor set.
                if (value == null) {
                    continue;
                }
                if (value instanceof Enum) {
                    json.put(field.getName(), ((Enum<?>) value).name());
                } else if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                    json.put(field.getName(), value);
                } else {
                    // Any other type is taken as a nested container and written with its own class
                    // key, which lets read rebuild it through fromJSON.
                    json.put(field.getName(), toJSON(value));
                }
            }
        }
        return json;
    }

    public Object fromJSON(JSONObject json) throws JSONException {
        // With no class key, as in the empty object toJSON gives for null, there is nothing to
        // build and null comes back.
        if (!json.has(CLASS_KEY)) {
            return null;
        }
        try {
            Class<?> type = Class.forName(json.getString(CLASS_KEY));
            // The type needs a no-argument constructor, which may be private because setAccessible
            // runs before newInstance; if there is none, the call ends in a JSONException.
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object container = constructor.newInstance();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!field.isAnnotationPresent(Property.class) || !json.has(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    // Fields missing from the JSON keep their constructed value.
                    field.set(container, read(field.getType(), json.get(field.getName())));
                }
            }
            return container;
        } catch (ReflectiveOperationException e) {
            throw new JSONException(e.toString());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object read(Class<?> type, Object value) throws JSONException {
        // An enum comes back from the name toJSON wrote; an unknown name makes Enum.valueOf throw
        // IllegalArgumentException.
        if (type.isEnum()) {
            return Enum.valueOf((Class<Enum>) type, value.toString());
        }
        if (value instanceof JSONObject) {
            return fromJSON((JSONObject) value);
        }
        // A JSON number can arrive as another Number subclass than the field's type, for example a
        // Long 5 for an int field, so it is converted here and intValue() gives 5.
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == long.class || type == Long.class) return ((Number) value).longValue();
        if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
        if (type == float.class || type == Float.class) return ((Number) value).floatValue();
        return value;
    }
}
