package com.ibm.events.android.wimbledon.designpreview.navigation

import kotlinx.serialization.Serializable

/*
    Design Preview routes
 */
@Serializable
object PalComponentPreviewRoute
