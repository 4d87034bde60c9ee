// Stand-in for the Gigya (SAP CDC) SDK (not served): the base account the app's UserAccount
// extends, with the fields the app reads (Gson fills them from the account JSON).
package com.gigya.android.sdk.account.models;

public class GigyaAccount {
    public String UID;
    private Integer errorCode;
    private Boolean isRegistered;
    private String lastUpdated;
    private Long lastUpdatedTimestamp;
    private Profile profile;

    public String getUID() { return UID; }
    public void setUID(String uid) { this.UID = uid; }
    public boolean isRegistered() { return isRegistered != null && isRegistered; }
    public void setRegistered(boolean registered) { this.isRegistered = registered; }
    public String getLastUpdated() { return lastUpdated; }
    public Integer getErrorCode() { return errorCode; }
    public Long getLastUpdatedTimestamp() { return lastUpdatedTimestamp; }
    public Profile getProfile() { return profile; }
    public void setProfile(Profile profile) { this.profile = profile; }
}
