/*
 * Collects small inline helpers, each wrapping one short expression: joining strings and appending
 * to a StringBuilder, combining hashes and arithmetic, and single steps for Compose layout, paths,
 * state and drawing, ASN.1 reads, elliptic-curve registration and field math, and parameter null
 * checks. The helpers share no state and each reads only its arguments. Those given a builder,
 * list, vector, provider or draw context change that object in place. Because every function is
 * inline, its body is copied into each caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavDeepLinkDslBuilder
import java.io.File
import java.security.GeneralSecurityException
import java.security.spec.AlgorithmParameterSpec
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.noImpl
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.jcajce.provider.asymmetric.EC
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.math.ec.ECFieldElement

/** Shared helpers for common string, hash, path and builder operations. */
object InteropHelpers {
  /**
   * The two parts are joined with no separator before the announcement, so any space between them
   * must already be in one of the parts.
   */
  inline fun announceText(part1: String, part2: String, view: View) =
        view.announceForAccessibility("$part1$part2")

  inline fun applyUriPattern(scheme: String, authority: String, path: String,
      builder: NavDeepLinkDslBuilder) {
    builder.uriPattern = "$scheme$authority$path"
  }

  /**
   * This is exact string equality against the joined text, so case and whitespace must match: "ab"
   * and "c" match "abc".
   */
  inline fun matchesConcatenated(prefix: String, part1: String, value: String) =
        value == "$prefix$part1"

  /**
   * Fails with an exception when the index is out of range or when the element there cannot be
   * read as an octet string.
   */
  inline fun getOctetsAt(seq: ASN1Sequence, index: Int) =
        ASN1OctetString.getInstance(seq.getObjectAt(index)).octets

  /**
   * Maps a value from a frame that starts at origin: value 5, origin 2, scale 3 and offset 1 give
   * (5 - 2) * 3 + 1 = 10.
   */
  inline fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float =
        (value - origin) * scale + offset

  /**
   * Float.hashCode is based on the bit pattern, so 0f and -0f hash differently; the sum and the
   * product wrap on Int overflow.
   */
  inline fun combineFloatHash(value: Float, initial: Int, multiplier: Int) =
        (value.hashCode() + initial) * multiplier

  /**
   * Value 2, multiplier 3, addend 4 and factor 5 give (6 + 4) * 5 = 50; the result wraps on
   * overflow.
   */
  inline fun multiplyAddInts(value: Int, multiplier: Int, addend: Int, factor: Int) =
        (value * multiplier + addend) * factor

  /**
   * Measures prev under constraints unpacked from the Long and queues the placeable in tmpStore.
   * The returned total is size + currentWeight and does not depend on what the measurement
   * produced.
   */
  inline fun measureAndAdd(prev: Measurable, constraints: Long, tmpStore: ArrayList<Placeable>,
      size: Int, currentWeight: Int): Int {
    val acc = prev.measure(Constraints(constraints))
    tmpStore.add(acc)
    return size + currentWeight
  }

  /**
   * List.hashCode depends on element order, so the same elements in another order usually give a
   * different result.
   */
  inline fun hashList(temp: List<Any?>, initialHash: Int, multiplier: Int) =
        (temp.hashCode() + initialHash) * multiplier

  /**
   * Map.hashCode ignores entry order, so equal maps give equal results however they were built.
   */
  inline fun hashMap(temp: Map<*, *>, initialHash: Int, multiplier: Int) =
        (temp.hashCode() + initialHash) * multiplier

  /**
   * Unlike multiplyAddInts, seed is added rather than multiplied: 2, 3, 4 and 5 give 6 + 4 + 5 =
   * 15.
   */
  inline fun multiplyAddLongs(value: Long, multiplier: Long, addend: Long, seed: Long): Long =
        value * multiplier + addend + seed

  /**
   * The never-equal policy makes every write, even of the same Unit value, notify readers, so the
   * state works as an invalidation trigger. The new state is stored as the composer's remembered
   * value.
   */
  inline fun rememberMutableState(default: Unit, composer: Composer): MutableState<Unit> =
        mutableStateOf(default,
        neverEqualPolicy()).also { composer.updateRememberedValue(it) }

  inline fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

  inline fun startLinePath(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder =
        PathBuilder().moveTo(x1, y1).lineTo(x2, y2)

  /**
   * The offset counts back from the end: 1 removes the last element, and 0 or a value above size
   * is out of range.
   */
  inline fun removeFromEnd(sub: MutableVector<Any?>, offset: Int): Any? =
        sub.removeAt(sub.size - offset)

  /**
   * end characters are dropped from the front and start characters from the back. For example,
   * "hello world" with end 1 and start 2 gives "ello wor". It throws when end exceeds length minus
   * start.
   */
  inline fun dropEnds(start: Int, end: Int, unspannedContent: String): String =
        unspannedContent.substring(end, unspannedContent.length - start)

  /**
   * The prefix comes first, and the file contributes its path text.
   */
  inline fun concatFile(file: File, prefix: String): String = "$prefix$file"

  inline fun concatSpec(part1: String, part2: AlgorithmParameterSpec): String = "$part1$part2"

  inline fun concatOid(part1: String, part2: ASN1ObjectIdentifier, part3: String): String =
        "$part1$part2$part3"

  /**
   * The float is appended before the suffix. The returned text is the whole builder, including
   * anything it already held, and the builder keeps the appended text.
   */
  inline fun appendFloatAndString(initial: StringBuilder, suffix: String, value: Float): String {
    initial.append(value)
    initial.append(suffix)
    return initial.toString()
  }

  inline fun appendAll(builder: StringBuilder, part1: String, part2: String, part3: String,
      part4: String): String {
    builder.append(part1)
    builder.append(part2)
    builder.append(part3)
    builder.append(part4)
    return builder.toString()
  }

  /**
   * A null error message appends the text "null".
   */
  inline fun appendErrorMessage(error: GeneralSecurityException, message: StringBuilder): String {
    message.append(error.message)
    return message.toString()
  }

  // The name arguments are the parameter names reported when the matching value is null.
  inline fun newBuilderChecked(text: CharSequence?, textName: String, other: CharSequence?,
      otherName: String, result: CharSequence?): StringBuilder {
    // Both checks run before anything is built, so a null text or other throws with its matching
    // name. A null result appends "null".
    Intrinsics.checkNotNullParameter(text, textName)
    Intrinsics.checkNotNullParameter(other, otherName)
    return StringBuilder().append(result)
  }

  /**
   * Follows the same pattern as newBuilderChecked, but checks the single-argument function instead
   * of a second text.
   */
  inline fun createBuilderWithFunction(text: CharSequence?, textName: String,
      noinline appendFrag: Function1<*, *>?, appendFragName: String, result: CharSequence?): StringBuilder {
    Intrinsics.checkNotNullParameter(text, textName)
    Intrinsics.checkNotNullParameter(appendFrag, appendFragName)
    return StringBuilder().append(result)
  }

  inline fun createBuilderWithBiFunction(text: CharSequence?, textName: String,
      noinline appendFrag: Function2<*, *, *>?, appendFragName: String, result: CharSequence?):
        StringBuilder {
    Intrinsics.checkNotNullParameter(text, textName)
    Intrinsics.checkNotNullParameter(appendFrag, appendFragName)
    return StringBuilder().append(result)
  }

  /**
   * Both names are registered with the same attribute map, and that same map object is returned.
   */
  inline fun registerEcAlgorithms(algorithmName: String, className: String, provider:
      ConfigurableProvider, alternateName: String, alternateClassName: String): Map<String, String> {
    provider.addAlgorithm(algorithmName, className, EC.generalEcAttributes)
    provider.addAlgorithm(alternateName, alternateClassName, EC.generalEcAttributes)
    return EC.generalEcAttributes
  }

  inline fun throwNoImpl(): KotlinNothingValueException {
    noImpl()
    return KotlinNothingValueException()
  }

  /**
   * Computes element squared plus addend1 plus addend2, in the field of element.
   */
  inline fun squareAndAdd(element: ECFieldElement, addend1: ECFieldElement,
      addend2: ECFieldElement): ECFieldElement = element.square().add(addend1).add(addend2)

  /**
   * The sum wraps on Int overflow before block receives it.
   */
  inline fun invokeWithSum(a: Int, b: Int, block: (Int) -> Unit) = block(a + b)

  /**
   * The canvas is restored before the size is reset, so the size set here is the one in effect
   * after the restore. Size unpacks the packed Long.
   */
  inline fun restoreCanvasSize(startMarker: Int, context: DrawContext, size: Long, endMarker: Int) {
    context.canvas.restore()
    context.size = Size(size)
  }
}
