// Stand-in for the Gigya (SAP CDC) sign-in SDK: an error answer, with the JSON it carried.
package com.gigya.android.sdk.network;

public class GigyaError {

    /** Codes of errors raised on the device, not by the service. */
    public static class SecurityErrors {
        public static final int OPERATION_CANCELLED = 200001;
    }

    private final int errorCode;
    private final String localizedMessage;
    private final String data;

    public GigyaError(int errorCode, String localizedMessage, String data) {
        this.errorCode = errorCode;
        this.localizedMessage = localizedMessage;
        this.data = data;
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
