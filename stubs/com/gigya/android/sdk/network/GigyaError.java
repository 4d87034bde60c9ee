// Stand-in for the Gigya (SAP CDC) SDK (not served): an error answer, its code, message and the
// raw JSON data.
package com.gigya.android.sdk.network;

public class GigyaError {
    private final int errorCode;
    private final String localizedMessage;
    private final String data;

    public GigyaError(int errorCode, String localizedMessage, String data) {
        this.errorCode = errorCode;
        this.localizedMessage = localizedMessage;
        this.data = data;
    }

    /** The answer to any request, since the service cannot be reached here. */
    public static GigyaError unavailable(String api) {
        return new GigyaError(500026, "Network error: " + api + " is not reachable", null);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    public String getData() {
        return data;
    }
}
