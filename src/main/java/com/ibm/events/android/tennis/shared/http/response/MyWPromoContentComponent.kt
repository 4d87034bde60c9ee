/*
 * Marks a MyWPromo component that carries only the shared order and type.
 */
package com.ibm.events.android.tennis.shared.http.response

class MyWPromoContentComponent(
    order: Int? = null,
    component: String? = Type.MYW_PROMO.key
) : ContentComponent(
    order,
    component
)
