/*
 * Stateless helpers for closing assorted resources, Compose tracing and spacing, a linear formula,
 * string building, Bouncy Castle algorithm registration, remembering Compose objects in the
 * composer, node updaters, reflective property references and throwing SQLite or Compose runtime
 * errors. Many of them change the StringBuilder, provider or composer passed in, so the caller's
 * object carries the change afterwards. The remember helpers always create and store a new object
 * and never read an existing one. Reusing a value across recompositions therefore depends on the
 * caller checking the composer first.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.navigation.NavBackStackEntry
import androidx.sqlite.throwSQLiteException
import com.google.common.truth.Truth
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

/**
 * Helpers for releasing resources (AutoCloseable, ExecutorService, TypedArray,
 * MediaMetadataRetriever, MediaDrm), building strings, registering provider
 * algorithms and remembering Compose objects.
 */
object ResourceAndStringHelpers {

    fun closeResource(resource: AutoCloseable?) {
        // Branches are tested in order, and a null argument matches none, so it throws
        // IllegalArgumentException.
        when (resource) {
            is AutoCloseable -> resource.close()
            is ExecutorService -> {
                if (resource === ForkJoinPool.commonPool()) return
                var terminated = resource.isTerminated
                if (terminated) return
                resource.shutdown()
                var interrupted = false
                while (!terminated) {
                    try {
                        // Wait for termination; the first interrupt forces shutdownNow().
                        terminated = resource.awaitTermination(1, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            resource.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                // Only set the interrupt flag again when we were interrupted ourselves.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
            is TypedArray -> resource.recycle()
            is MediaMetadataRetriever -> resource.release()
            is MediaDrm -> resource.release()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Declares Exception for Java callers because close may throw checked exceptions. A null or
     * unsupported argument throws IllegalArgumentException.
     */
    @Throws(Exception::class)
    fun closeAny(bool: Any?) {
        // Type checks run in order, so an ExecutorService or TypedArray that also implements
        // AutoCloseable is closed by the first branch. The later branches handle only objects that
        // are not AutoCloseable.
        when (bool) {
            is AutoCloseable -> bool.close()
            is ExecutorService -> {
                // The process-wide common pool is left running, and the method returns at once.
                if (bool === ForkJoinPool.commonPool()) return
                var terminated = bool.isTerminated
                if (terminated) return
                // shutdown blocks new submissions but lets queued tasks finish. The loop then
                // waits a day at a time until the pool ends.
                bool.shutdown()
                var interrupted = false
                // awaitTermination returns false on timeout, so the loop repeats with no overall
                // deadline.
                while (!terminated) {
                    try {
                        // Wait for termination; the first interrupt forces shutdownNow().
                        terminated = bool.awaitTermination(1, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            // Only the first interrupt escalates to shutdownNow, which interrupts
                            // running tasks and stops queued ones from starting. Later interrupts
                            // just keep the wait going.
                            bool.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                // Only set the interrupt flag again when we were interrupted ourselves.
                if (interrupted) {
                    // The flag was cleared when awaitTermination threw, so setting it here lets
                    // code further up the stack still see the interrupt.
                    Thread.currentThread().interrupt()
                }
            }
            is TypedArray -> bool.recycle()
            is MediaMetadataRetriever -> bool.release()
            is MediaDrm -> bool.release()
            else -> throw IllegalArgumentException()
        }
    }

    fun isTracingEnabled(enabled: AnimatedContentScope?, metadata: String, entry: NavBackStackEntry?, pendingAnimation: String): Boolean {
        // The arguments are only null-checked, reported under the names metadata and
        // pendingAnimation. The result is only whether a trace is running.
        Intrinsics.checkNotNullParameter(enabled, metadata)
        Intrinsics.checkNotNullParameter(entry, pendingAnimation)
        return isTraceInProgress()
    }

    fun spacedByTokens(composer: Composer, spacing: SpacingTokens, arrangement: Arrangement): Arrangement.HorizontalOrVertical {
        // Closes the node currently open in composer, so this must come right after that node's
        // content. The gap comes from the spacing03 token.
        composer.endNode()
        return arrangement.spacedBy(spacing.spacing03)
    }

    fun solveLinear(p1: Float, x1: Float, p2: Float, x: Float): Float {
        // Solves p1 * x1 + result * x = p2 for result: 2, 3, 10, 2 give (10 - 6) / 2 = 2. An x of
        // 0 gives infinity or NaN, not an exception.
        val tempFloat = p2 - (p1 * x1)
        return tempFloat / x
    }

    fun appendColorAndChar(c: Char, colorInt: Long, sb: StringBuilder): String {
        // colorInt is read as a packed ULong Color value, not as an ARGB int, before its text is
        // appended.
        sb.append(Color(colorInt.toULong()).toString())
        sb.append(c)
        return sb.toString()
    }

    fun newBuilderWith(p1: String): StringBuilder {
        return StringBuilder().append(p1)
    }

    fun appendHex(int: Int, sb: StringBuilder): String {
        // Negative values print as two's-complement hex, so -1 appends ffffffff.
        sb.append(Integer.toHexString(int))
        return sb.toString()
    }

    fun concatThree(lch1: String, lch2: String, lch3: String): String = lch1 + lch2 + lch3

    fun concatFive(p1: String, p2: String, p3: String, p4: String, p5: String): String {
        return StringBuilder(p1).append(p2).append(p3).append(p4).append(p5).toString()
    }

    fun appendListAndString(name: String, items: List<Any?>, remaining: StringBuilder): String {
        // items is appended through its toString, for example [a, b], and then name is added to
        // the caller's builder.
        remaining.append(items)
        remaining.append(name)
        return remaining.toString()
    }

    fun formatWithArgs(formatArgs: Array<Any?>, formatArgCount: Int, format: String, pattern: String): String {
        // Only the first formatArgCount arguments are passed on. A larger count pads with nulls,
        // and a negative one throws NegativeArraySizeException. pattern is used only as the name
        // reported by the null check.
        val formatted = format.format(*formatArgs.copyOf(formatArgCount))
        Intrinsics.checkNotNullExpressionValue(formatted, pattern)
        return formatted
    }

    fun buildStringBuilder(loc: Int, prefix: String, key: String, suffix: String, name: String): StringBuilder {
        // Builds the same text as concatWithNumber but returns the builder for further appends.
        // loc 7 with a, b, c and d gives abc7d.
        return (StringBuilder(prefix).append(key))
            .append(suffix)
            .append(loc)
            .append(name)
    }

    fun concatWithNumber(loc: Int, prefix: String, key: String, suffix: String, name: String): String {
        return StringBuilder(prefix).append(key).append(suffix).append(loc).append(name).toString()
    }

    fun assertTrue(actual: Boolean) {
        // Throws an AssertionError through Truth when actual is false.
        Truth.assertThat(actual).isTrue()
    }

    fun appendAndRegisterAlgorithm(algorithms: StringBuilder, id: ASN1ObjectIdentifier, p1: ConfigurableProvider, s: String) {
        // The whole accumulated builder text becomes the key mapped to s, so any earlier contents
        // of algorithms are part of the key.
        algorithms.append(id)
        p1.addAlgorithm(algorithms.toString(), s)
    }

    fun addAlgorithmConcat(provider: ConfigurableProvider, alg: String, id: String, lastInput: String, provider2: ASN1ObjectIdentifier) {
        // Uses the OID overload with lastInput and provider2, and passes alg and id joined without
        // a separator as the third argument.
        provider.addAlgorithm(lastInput, provider2, alg + id)
    }

    fun appendExceptionMessage(e: Exception, stringBuilder: StringBuilder): String {
        // A null message appends the text null to the caller's builder.
        stringBuilder.append(e.message)
        val s = stringBuilder.toString()
        return s
    }

    fun concatWithObject(initialName: String, data: Any?): String {
        // data is appended through its toString, and null appends null.
        return StringBuilder(initialName).append(data).toString()
    }

    fun rememberFocusRequester(composer: Composer): FocusRequester {
        // Stores the new requester in the composer's current remembered slot, replacing whatever
        // that slot held.
        return FocusRequester().also {
            composer.updateRememberedValue(it)
        }
    }

    fun rememberConstraintScope(composer: Composer): ConstraintLayoutScope {
        return ConstraintLayoutScope().also {
            composer.updateRememberedValue(it)
        }
    }

    fun rememberConstraintSet(scope: ConstraintLayoutScope, composer: Composer): ConstraintSetForInlineDsl {
        // The constraint set is tied to the given scope and then remembered in the same way.
        return ConstraintSetForInlineDsl(scope).also {
            composer.updateRememberedValue(it)
        }
    }

    fun rememberMeasurer(density: Density, composer: Composer): Measurer2 {
        // The measurer is built for the given density before it is remembered.
        return Measurer2(density).also {
            composer.updateRememberedValue(it)
        }
    }

    fun setCompositeKeyAndModifier(
        updater: ComposeUiNode.Companion,
        composer: Composer,
        compositeKeyHash: Int,
        composer2: Composer,
    ): ComposeUiNode.(Modifier) -> Unit {
        // Sets the composite key hash through composer. Then reconcile runs the deactivated-node
        // assertion through composer2 even when no value has changed, and the modifier setter is
        // returned for the caller to apply.
        Updater<ComposeUiNode>(composer).set<Int>(
            compositeKeyHash,
            updater.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer2).reconcile(updater.ApplyOnDeactivatedNodeAssertion)
        return updater.SetModifier
    }

    fun assertOnRegisterAlgorithm(s: String, alg: String, s1: String, buckets: StringBuilder, registry: ConfigurableProvider): StringBuilder {
        // buckets keeps s and alg appended, and its full text is registered as the value under key
        // s1. The returned builder is new and empty.
        buckets.append(s)
        buckets.append(alg)
        registry.addAlgorithm(s1, buckets.toString())
        return StringBuilder()
    }

    fun appendAndAddAlgorithm(s: String, alg: String, s1: String, buckets: StringBuilder, registry: ConfigurableProvider) {
        // Registers in the same way as assertOnRegisterAlgorithm but returns nothing.
        buckets.append(s)
        buckets.append(alg)
        registry.addAlgorithm(s1, buckets.toString())
    }

    /**
     * Declared as Nothing, so it never returns normally and can stand as an expression in a
     * branch.
     */
    fun throwSqliteError(errorCode: Int, message: String): Nothing =
        throwSQLiteException(errorCode, message)

    fun throwComposeError(it: String): Nothing = composeRuntimeError(it)

    fun createProperty1(
        javaClass: Class<*>,
        objectInstance: String,
        objectInstance2: String,
        typeParams: Int,
    ): KProperty1<*, *> = run {
        // Read-only counterpart of createMutableProperty, built in the same way from the four
        // arguments.
        Reflection.property1(
            PropertyReference1Impl(
                javaClass,
                objectInstance,
                objectInstance2,
                typeParams
            )
        )
    }

    fun setMeasureAndLocals(
        measure: ComposeUiNode.Companion,
        composer: Composer,
        measure2: MeasurePolicy,
        composer2: Composer,
        modifier: CompositionLocalMap,
    ) {
        // Like the other updater helpers, each set applies only when inserting or when the value
        // differs from the stored one.
        Updater<ComposeUiNode>(composer).set(measure2, measure.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer2).set(modifier, measure.SetResolvedCompositionLocals)
    }

}
