// Stand-in for the Akamai Media Analytics plugin SDK: the error codes a session can end with.
package com.akamai.android.analytics;

public enum ErrorCodes {
    Application_Close
}
