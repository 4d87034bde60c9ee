// Stand-in for the Gigya (SAP CDC) sign-in SDK: the base of an account object (the fields the app reads).
package com.gigya.android.sdk.account.models;

import com.gigya.android.sdk.session.SessionInfo;

public class GigyaAccount {
    public String UID;
    protected Profile profile;
    protected Boolean isRegistered;
    protected String loginProvider;
    protected String lastUpdated;
    protected Long lastUpdatedTimestamp;
    protected Integer errorCode;
    protected SessionInfo sessionInfo;

    public String getUID() { return UID; }
    public Profile getProfile() { return profile; }
    public void setProfile(Profile profile) { this.profile = profile; }
    public boolean isRegistered() { return isRegistered != null && isRegistered; }
    public String getLoginProvider() { return loginProvider; }
    public String getLastUpdated() { return lastUpdated; }
    public Long getLastUpdatedTimestamp() { return lastUpdatedTimestamp; }
    public Integer getErrorCode() { return errorCode; }
    public SessionInfo getSessionInfo() { return sessionInfo; }
    public void setSessionInfo(SessionInfo sessionInfo) { this.sessionInfo = sessionInfo; }
}
