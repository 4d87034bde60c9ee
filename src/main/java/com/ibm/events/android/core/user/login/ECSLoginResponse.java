/*
 * Gson model of the login reply, together with its conversions to and from JSON. Each annotated
 * string field maps to the JSON key of the same name, and fromJson and toJson create a fresh Gson
 * for each call. avatarHole has no annotation, so Gson matches it by its field name. Because the
 * implicit no-argument constructor runs, avatarHole keeps its initial value of 1 when that key is
 * absent.
 */
package com.ibm.events.android.core.user.login;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;

/**
 * ECS login response.
 */

public class ECSLoginResponse extends BaseHttpResponse {

    /**
     * String constants for social platform names; nothing in this class checks socialPlatform
     * against them.
     */
    public static final String SOCIAL_FACEBOOK = "facebook";
    public static final String SOCIAL_APPLE = "apple";
    public static final String SOCIAL_GOOGLE = "google";
    public static final String SOCIAL_TWITTER = "twitter";

    /**
     * Every field is a string, even the opt-in flags and birthdate, so callers must parse them
     * themselves.
     */
    @SerializedName("statusCode")
    public String statusCode;

    @SerializedName("userId")
    public String userId;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("prefix")
    public String prefix;

    @SerializedName("birthdate")
    public String birthdate;

    @SerializedName("email")
    public String email;

    @SerializedName("token")
    public String token;

    @SerializedName("shID")
    public String shID;

    @SerializedName("postalCode")
    public String postalCode;

    @SerializedName("country")
    public String country;

    @SerializedName("correspondenceOptIn")
    public String correspondenceOptIn;

    @SerializedName("dataUsageOptIn")
    public String dataUsageOptIn;

    @SerializedName("socialPlatform")
    public String socialPlatform;


    /**
     * Integer hole number, default 1; CustomDataManager overwrites it from the server's holeAvatar
     * record when they differ.
     */
    public int avatarHole = 1;

    /**
     * Parse the json string and formulate a Login Response object.
     */
    public static ECSLoginResponse fromJson(String feedJson) {
        // Gson returns null for null input and throws JsonSyntaxException for malformed JSON.
        Gson gson = new Gson();
        return gson.fromJson(feedJson, ECSLoginResponse.class);
    }

    public static String toJson(ECSLoginResponse loginResponse) {
        // Default Gson settings leave null fields out of the output, and avatarHole is written
        // under the key avatarHole.
        Gson gson = new Gson();
        return gson.toJson(loginResponse);
    }


    @Override
    public String toString() {
        // Builds space-separated name=value pairs that include the token; null fields print as the
        // text null.
        return new StringBuffer()
                .append("statusCode=")
                .append(statusCode)
                .append(" userId=")
                .append(userId)
                .append(" email=")
                .append(email)
                .append(" token=")
                .append(token)
                .append(" firstName=")
                .append(firstName)
                .append(" lastName=")
                .append(lastName)
                .append(" prefix=")
                .append(prefix)
                .append(" shID=")
                .append(shID)
                .append(" postalCode=")
                .append(postalCode)
                .append(" birthdate=")
                .append(birthdate)
                .append(" correspondenceOptIn=")
                .append(correspondenceOptIn)
                .append(" dataUsageOptIn=")
                .append(dataUsageOptIn)
                .append(" socialPlatform=")
                .append(socialPlatform)
                .append(" avatarHole=")
                .append(avatarHole)
                .append(" dataUsageOptIn=")
                .append(dataUsageOptIn)
                .append(" socialPlatform=")
                .append(socialPlatform)
                .append(" avatarHole=")
                .append(avatarHole).toString();
    }
}
