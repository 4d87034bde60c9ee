/*
 * A key function that ignores its item and always returns null.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

internal object ExpandableTennisListNullKeyLambda : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
