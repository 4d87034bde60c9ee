// Stand-in for the Gigya (SAP CDC) SDK (not served): a response's JSON, read by field with Gson.
package com.gigya.android.sdk.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class GigyaApiResponse {
    private final String json;
    private final JsonObject root;

    public GigyaApiResponse(String json) {
        this.json = json;
        this.root = JsonParser.parseString(json).getAsJsonObject();
    }

    public String asJson() {
        return json;
    }

    /** Reads a field by key; a dotted key walks nested objects. */
    public <V> V getField(String key, Class<V> clazz) {
        JsonElement element = root;
        for (String part : key.split("\\.")) {
            if (element == null || !element.isJsonObject()) {
                return null;
            }
            element = element.getAsJsonObject().get(part);
        }
        return element == null || element.isJsonNull() ? null : new Gson().fromJson(element, clazz);
    }

    public boolean contains(String key) {
        return root.has(key);
    }

    public int getErrorCode() {
        Integer code = getField("errorCode", Integer.class);
        return code == null ? 0 : code;
    }

    public int getStatusCode() {
        Integer code = getField("statusCode", Integer.class);
        return code == null ? 200 : code;
    }
}
