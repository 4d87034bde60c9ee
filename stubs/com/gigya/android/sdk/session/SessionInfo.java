// Stand-in for the Gigya (SAP CDC) SDK (not served): a session's token, secret and expiry
// (seconds; 0 for none).
package com.gigya.android.sdk.session;

public class SessionInfo {
    private String sessionToken;
    private String sessionSecret;
    private long expirationTime;

    public SessionInfo(String sessionSecret, String sessionToken, long expirationTime) {
        this.sessionSecret = sessionSecret;
        this.sessionToken = sessionToken;
        this.expirationTime = expirationTime;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getSessionSecret() {
        return sessionSecret;
    }

    public boolean isValid() {
        return sessionToken != null && sessionSecret != null
                && (expirationTime == 0 || expirationTime * 1000 > System.currentTimeMillis());
    }
}
