/*
 * Holds a module's non-null metrics type and title strings.
 */
package com.ibm.events.android.core.http.response

class ModuleMetrics(var type: String, var title: String)
