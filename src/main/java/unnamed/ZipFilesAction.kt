/*
 * Captures a BufferedSource and three shared Ref.ObjectRef holders. Each Int and Long pair it
 * receives is forwarded, with these captured values, to one of two functions.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.internal.a
import okio.internal.c

/** Two-argument function that runs one of two zip header lambda bodies, chosen by [caseIndex]. */
class ZipFilesAction private constructor(
    val caseIndex: Int,
    val firstRef: Ref.ObjectRef<*>,
    val source: BufferedSource,
    val secondRef: Ref.ObjectRef<*>,
    val thirdRef: Ref.ObjectRef<*>,
) : (Any?, Any?) -> Any? {

    constructor(firstRef: Ref.ObjectRef<*>, source: BufferedSource, secondRef: Ref.ObjectRef<*>, thirdRef: Ref.ObjectRef<*>) : this(
        0,
        firstRef,
        source,
        secondRef,
        thirdRef
    )

    /**
     * Differs from the constructor above only in taking the source first; that order alone selects
     * case 1.
     */
    constructor(source: BufferedSource, firstRef: Ref.ObjectRef<*>, secondRef: Ref.ObjectRef<*>, thirdRef: Ref.ObjectRef<*>) : this(
        1,
        firstRef,
        source,
        secondRef,
        thirdRef
    )

    override fun invoke(first: Any?, second: Any?): Any? {
        // Both casts happen before the branch, so a wrong first or second argument fails the same
        // way in either case.
        val intValue = first as Int
        val longValue = second as Long
        return when (caseIndex) {
            0 -> c(this.firstRef, this.source, this.secondRef, this.thirdRef, intValue, longValue)
            else -> a(this.firstRef, this.source, this.secondRef, this.thirdRef, intValue, longValue)
        }
    }
}
