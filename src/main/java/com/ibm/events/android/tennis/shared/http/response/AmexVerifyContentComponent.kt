/*
 * Marks an AmexVerify component that carries only the shared order and type.
 */
package com.ibm.events.android.tennis.shared.http.response

class AmexVerifyContentComponent(
    order: Int? = null,
    component: String? = Type.AMEX_VERIFY.key
) : ContentComponent(
    order,
    component
)
