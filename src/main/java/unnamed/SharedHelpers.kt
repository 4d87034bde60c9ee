/*
 * Gathers small stateless helpers, each a fixed sequence of library calls. They register key
 * converters and algorithms on cryptographic providers, read ASN.1 sequence elements, build
 * strings and warning logs, combine hash codes, fill maps and perform a few Compose steps. Each
 * helper depends only on its arguments, so they can be called in any order. The file-level
 * suppressions let the code refer to members that Kotlin visibility checks would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.graphics.Canvas
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.media3.common.util.Log
import androidx.tv.material3.Border
import androidx.tv.material3.Glow
import com.apollographql.apollo.api.ObjectType
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import kotlinx.coroutines.CoroutineScope
import net.bytebuddy.description.type.TypeDescription
import net.bytebuddy.matcher.ElementMatcher
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.pqc.jcajce.provider.snova.SnovaKeyFactorySpi
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi
import org.bouncycastle.util.Arrays

public object SharedHelpers {
    /**
     * Each call installs a fresh SNOVA key factory as the key-info converter for the given
     * identifier.
     */
    @JvmStatic
    public fun addSnovaKeyConverter(first: BouncyCastleProvider, second: ASN1ObjectIdentifier) {
        first.addKeyInfoConverter(second, SnovaKeyFactorySpi())
    }

    /**
     * Returns a copy of the octets at index second, so changing the result leaves the sequence
     * untouched; a bad index or a non-octet element makes the library throw.
     */
    @JvmStatic
    public fun cloneOctets(first: ASN1Sequence, second: Int): ByteArray {
        return Arrays.clone(ASN1OctetString.getInstance(first.getObjectAt(second)).octets)
    }

    /**
     * Logs prefix directly followed by suffix under tag; for example, prefix "a=" and suffix "5"
     * log a=5.
     */
    @JvmStatic
    public fun logWarning(prefix: String, suffix: String, tag: String) {
        Log.w(tag, prefix + suffix)
    }

    @JvmStatic
    public fun addSphincsPlusKeyConverter(bcProvider: BouncyCastleProvider, identifier: ASN1ObjectIdentifier) {
        bcProvider.addKeyInfoConverter(identifier, SPHINCSPlusKeyFactorySpi())
    }

    /**
     * Adds value to the function's hash code, then multiplies by factor: hash 7, value 3 and
     * factor 31 give 310. Overflow wraps around as in ordinary Int arithmetic.
     */
    @JvmStatic
    public fun hashWithFunction(value: Int, factor: Int, function: Function1<*, *>): Int {
        return (function.hashCode() + value) * factor
    }

    /**
     * Uses integer division of the leftover height: parent 100, height 40 and divisor 2 give 30. A
     * taller placeable gives a negative result, and a zero divisor throws ArithmeticException.
     */
    @JvmStatic
    public fun centerOffset(parentHeight: Int, placeable: Placeable, divisor: Int): Int {
        return (parentHeight - placeable.height) / divisor
    }

    @JvmStatic
    public fun hashWithBorder(border: Border, value: Int, factor: Int): Int {
        return (border.hashCode() + value) * factor
    }

    @JvmStatic
    public fun hashWithGlow(glow: Glow, value: Int, factor: Int): Int {
        return (glow.hashCode() + value) * factor
    }

    /**
     * intValueExact throws ArithmeticException when the ASN.1 integer does not fit in an Int,
     * rather than truncating it.
     */
    @JvmStatic
    public fun readIntAt(first: ASN1Sequence, second: Int): Int {
        return ASN1Integer.getInstance(first.getObjectAt(second)).intValueExact()
    }

    /**
     * The new canceller is recorded as the composer's remembered value before being returned, so
     * the composition holds the same instance the caller gets.
     */
    @JvmStatic
    public fun rememberScopeCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
        val cancellerScope = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(cancellerScope)
        return cancellerScope
    }

    /**
     * Writes enabled under name into sequence, then returns info's properties, which need not be
     * the sequence that was written.
     */
    @JvmStatic
    public fun setBooleanProperty(enabled: Boolean, sequence: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
        sequence.set(name, enabled)
        return info.properties
    }

    @JvmStatic
    public fun buildObjectType(name: String): ObjectType {
        return ObjectType.Builder(name).build()
    }

    /**
     * The index counts back from the end: 1 gives the last element and list.size gives the first.
     * An index of 0, or any index above the size, throws IndexOutOfBoundsException.
     */
    @JvmStatic
    public fun getFromEnd(list: List<*>, index: Int): Any? {
        return list.get(list.size - index)
    }

    @JvmStatic
    public fun appendDescription(prefix: String, first: TypeDescription): String {
        return prefix + first
    }

    /**
     * The builder is changed in place, and the returned string is its whole content, not just the
     * appended part.
     */
    @JvmStatic
    public fun appendMatcherAndString(first: StringBuilder, second: ElementMatcher<*>, third: String): String {
        return first.append(second).append(third).toString()
    }

    @JvmStatic
    public fun appendBooleanAndChar(first: StringBuilder, condition: Boolean, separator: Char): String {
        return first.append(condition).append(separator).toString()
    }

    @JvmStatic
    public fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
        return builder.append(sequence.size()).toString()
    }

    @JvmStatic
    public fun concatToNewBuilder(prefix: String, suffix: String): StringBuilder {
        return StringBuilder().append(prefix).append(suffix)
    }

    @JvmStatic
    public fun concatFiveToBuilder(prefix: String, part1: String, separator: String, part2: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(part1).append(separator).append(part2).append(suffix)
    }

    /**
     * Appends algorithmType to builder in place and registers that text as the algorithm key
     * mapped to value. The returned builder is new, holds only prefix and is unrelated to builder.
     */
    @JvmStatic
    public fun addAlgorithmWithIdentifier(value: String, prefix: String, builder: StringBuilder, algorithmType: ASN1ObjectIdentifier, provider: ConfigurableProvider): StringBuilder {
        provider.addAlgorithm(builder.append(algorithmType).toString(), value)
        return StringBuilder(prefix)
    }

    @JvmStatic
    public fun addAlgorithmAndBuilder(provider: ConfigurableProvider, algorithmName: String, registrationValue: String, builderPrefix: String): StringBuilder {
        provider.addAlgorithm(algorithmName, registrationValue)
        return StringBuilder(builderPrefix)
    }

    /** Returns an iterator over [iterable]; the names identify the arguments in null-check failures. */
    @JvmStatic
    public fun iterateChecked(iterable: Iterable<*>, iterableName: String, function: Function1<*, *>, functionName: String): Iterator<*> {
        return iterable.iterator()
    }

    /** Restores [canvas] to [saveCount]; the markers belong to the surrounding inlined block. */
    @JvmStatic
    public fun restoreCanvasCount(finallyStartMarker: Int, canvas: Canvas, saveCount: Int, finallyEndMarker: Int) {
        canvas.restoreToCount(saveCount)
    }

    /**
     * Count is appended in decimal: prefix "n=" with count 3 logs n=3.
     */
    @JvmStatic
    public fun logWarningWithCount(count: Int, prefix: String, tag: String) {
        Log.w(tag, prefix + count)
    }

    /**
     * Puts value under key, then value2 under key2; if the two keys are equal, value2 is what
     * remains.
     */
    @JvmStatic
    public fun putTwoEntries(value: Int, map: HashMap<String, Int?>, key: String, value2: Int, key2: String) {
        map.put(key, value)
        map.put(key2, value2)
    }

    /**
     * Content runs before endNode, so whatever it emits lands inside the node the caller opened;
     * endNode has to match a node started before this call.
     */
    @JvmStatic
    public fun invokeAndEndNode(composer: Composer, changed: Int, content: Function2<Composer, Int, Unit>) {
        content.invoke(composer, changed)
        composer.endNode()
    }

    @JvmStatic
    @Composable
    public fun spacerHeight16(tokens: SizeTokens, companion: Modifier.Companion) {
        Spacer(companion.height(tokens.size16))
    }

    @JvmStatic
    @Composable
    public fun spacerHeightSpacing05(tokens: SpacingTokens, companion: Modifier.Companion) {
        Spacer(companion.height(tokens.spacing05))
    }

    @JvmStatic
    public fun logWarningConcat(prefix: String, suffix: String, tag: String) {
        Log.w(tag, prefix + suffix)
    }

    /**
     * A null boxed value is stored as a null entry, which HashMap allows; with equal keys, the
     * later int wins.
     */
    @JvmStatic
    public fun putIntegerAndInt(map: HashMap<String, Int?>, key: String, boxed: Int?, value: Int, key2: String) {
        map.put(key, boxed)
        map.put(key2, value)
    }

}
