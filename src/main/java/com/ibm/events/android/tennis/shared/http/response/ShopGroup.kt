/*
 * Plain holder pairing a shop link with its item list.
 */
package com.ibm.events.android.tennis.shared.http.response

class ShopGroup(val shopUrl: String?, val items: List<ShopItem>?)
