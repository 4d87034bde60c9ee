// Stand-in for the Gigya (SAP CDC) sign-in SDK: a session handed out by the stand-in server.
package com.gigya.android.sdk.session;

public class SessionInfo {
    private String sessionToken;
    private String sessionSecret;
    /** Seconds since the epoch; 0 means the session does not expire. */
    private long expirationTime;

    public SessionInfo(String sessionToken, String sessionSecret, long expirationTime) {
        this.sessionToken = sessionToken;
        this.sessionSecret = sessionSecret;
        this.expirationTime = expirationTime;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public boolean isValid() {
        return sessionToken != null && sessionSecret != null
                && (expirationTime == 0 || System.currentTimeMillis() / 1000 < expirationTime);
    }
}
