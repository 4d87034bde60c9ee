// Stand-in for the Akamai Media Analytics plugin SDK: why a play ended.
package com.akamai.android.analytics;

public enum EndReasonCodes {
    Application_Close,
    Play_End_Detected
}
