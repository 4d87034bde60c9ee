package com.ibm.events.android.core.user.preferences.categories;

import com.google.gson.annotations.SerializedName;

/**
 * What every category of the user's preferences carries: when it was last changed.
 */
public class BasePreferenceCategory
{
    @SerializedName( "lastUpdated" )
    public String lastUpdated;
}
