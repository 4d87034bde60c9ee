package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;

/**
 * The edge-connect token generator's answer: the token the scoring MQTT connection signs in with.
 */
public class ECTokenResponse extends BaseHttpResponse {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
