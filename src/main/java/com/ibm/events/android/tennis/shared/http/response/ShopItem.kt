/*
 * Plain holder for one shop product's name, image, link and price.
 */
package com.ibm.events.android.tennis.shared.http.response

class ShopItem(val name: String?, val image: String?, val url: String?, val price: String?)
