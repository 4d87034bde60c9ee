package com.ibm.events.android.wimbledon.more.viewmodel

/**
 * Private to this file, so these role names are unseen elsewhere.
 */
private const val ROLE_GUEST = "guest"
private const val ROLE_MEMBER = "member"
private const val ROLE_TICKET = "ticket"
private const val ROLE_PLAYER = "player"
