package com.ibm.events.android.core.user.preferences.records;

import com.google.gson.annotations.SerializedName;

/**
 * What every record of a preference category carries: its id and when it was last changed.
 */
public class BasePreferenceRecord
{
    @SerializedName( "recordId" )
    public String recordId;

    @SerializedName( "lastUpdated" )
    public String lastUpdated;
}
