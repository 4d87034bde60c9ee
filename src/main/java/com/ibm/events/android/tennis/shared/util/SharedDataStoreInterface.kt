/*
 * Declares the persisted app-launch, version, rating and threshold-timestamp values as mutable
 * properties.
 */
package com.ibm.events.android.tennis.shared.util

interface SharedDataStoreInterface {
    var isFirstRun : Boolean
    var appLaunchedCount: Int
    var currentAppVersionNumber: String
    var yearThresholdTimestamp: Long
    var threeDayThresholdTimestamp: Long
    var annualRateAttempts: Int
    var hasUserRatedApp: Boolean
}
