/*
 * Pairs a button's display text with its link; neither may be null.
 */
package com.ibm.events.android.core.http.response

class ModuleButton(var text: String, var link: String)
