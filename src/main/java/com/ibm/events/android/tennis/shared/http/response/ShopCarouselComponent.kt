/*
 * Content component with no fields of its own, keyed as shop by default.
 */
package com.ibm.events.android.tennis.shared.http.response

class ShopCarouselComponent(order: Int? = null,
                            component: String? = Type.SHOP.key): ContentComponent(order, component)
