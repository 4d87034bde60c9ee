/*
 * Wraps one nullable category string, compared and copied as a data class.
 */
package com.ibm.events.android.core.dataservices.repository

data class VideoListParams(val category: String?)
