package com.ibm.events.android.wimbledon.home.viewmodel

/**
 * Private to this file, so only code in FollowingTabViewModel.kt can read it.
 */
private const val PLAYER_CAROUSEL_THRESHOLD = 10
