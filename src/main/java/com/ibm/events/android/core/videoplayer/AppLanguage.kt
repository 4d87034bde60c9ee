/*
 * Declares AppLanguage, an empty class with no properties or functions.
 */
package com.ibm.events.android.core.videoplayer

class AppLanguage
