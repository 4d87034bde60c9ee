/*
 * String labels for news filter categories, usable from Java through NewsViewModelKt.
 */
@file:JvmName("NewsViewModelKt")

package com.ibm.events.android.wimbledon.news.viewmodel

const val FILTER_CAT_LATEST = "Latest"

const val FILTER_CAT_MY_PLAYERS = "My Players"

const val FILTER_CAT_ALL_PLAYERS = "All players"
