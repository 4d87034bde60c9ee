package unnamed

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34

/**
 * Shared one-argument lambda whose body is chosen by `$switch_field`, applied to a regex match.
 */
class SwitchFunction12(
    val `$startIndex`: kotlin.jvm.internal.Ref.IntRef,
    val `$previousInsertion`: kotlin.jvm.internal.Ref.IntRef,
    val `$switch_field`: Int,
) : (Any?) -> Any? {
    /**
     * Both IntRef holders are shared by reference, so changes made through them persist across
     * calls. An argument that is not a MatchResult throws ClassCastException.
     */
    override fun invoke(p1: Any?) = when (`$switch_field`) {
        0 -> HandwritingGestureApi34.a(`$startIndex`, `$previousInsertion`, p1 as kotlin.text.MatchResult)
        else -> HandwritingGestureApi34.b(`$startIndex`, `$previousInsertion`, p1 as kotlin.text.MatchResult)
    }
}
