// Stand-in for the Gigya (SAP CDC) sign-in SDK: a successful answer of the stand-in server, as JSON.
package com.gigya.android.sdk.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class GigyaApiResponse {
    private final JsonObject json;

    public GigyaApiResponse(JsonObject json) {
        this.json = json;
    }

    public String asJson() {
        return json.toString();
    }

    public boolean contains(String key) {
        return json.has(key);
    }

    public <V> V getField(String key, Class<V> clazz) {
        return json.has(key) ? new Gson().fromJson(json.get(key), clazz) : null;
    }

    public int getErrorCode() {
        return json.has("errorCode") ? json.get("errorCode").getAsInt() : 0;
    }

    public int getStatusCode() {
        return json.has("statusCode") ? json.get("statusCode").getAsInt() : 200;
    }
}
