/*
 * Collects stateless helpers that Java callers can use as static methods: string concatenation and
 * StringBuilder appends that mix in numbers, class names and objects, plus small integer, float
 * and unsigned arithmetic, ASN.1 identifier interning, random UUIDs and one Compose placement
 * step. The object has no fields. The StringBuilder helpers change the builder they receive, and
 * those that return a String return the builder's whole content, including earlier appends.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.IntOffset
import java.util.UUID
import kotlin.jvm.internal.Ref
import org.bouncycastle.asn1.ASN1ObjectIdentifier

object CodeUtils {

    @JvmStatic
    fun createRef(initialValue: Any?): Ref.ObjectRef<Any?> {
        // Rethrows the exception when the raw result value holds a failure
        Result.success(initialValue).getOrThrow()
        // The new ref's element starts as null, and the caller assigns it.
        return Ref.ObjectRef<Any?>()
    }

    @JvmStatic
    fun internOid(oid: String): ASN1ObjectIdentifier {
        // The constructor throws IllegalArgumentException for a string that is not a valid dotted
        // identifier. intern() then returns a shared cached instance, so equal identifiers end up
        // as one object.
        return ASN1ObjectIdentifier(oid).intern()
    }

    @JvmStatic
    fun applyContentDescription(
        semanticsScope: androidx.compose.ui.semantics.SemanticsPropertyReceiver,
        tag: String,
        prefix: String,
        suffix: String,
        targetSemantics: androidx.compose.ui.semantics.SemanticsPropertyReceiver
    ) {
        // prefix and suffix are joined with no separator, so "Play" and "ing" give "Playing". Only
        // targetSemantics is written.
        targetSemantics.contentDescription = prefix + suffix
    }

    @JvmStatic
    fun appendClassName(
        clazz: Class<*>,
        stringBuilder: StringBuilder,
        suffix: String
    ) {
        // getName yields the binary name, so a nested class appears with a dollar sign, as in
        // java.util.Map$Entry.
        stringBuilder.append(clazz.getName())
        stringBuilder.append(suffix)
    }

    @JvmStatic
    fun scaleRemainder(
        diffA: Float,
        diffB: Float,
        control: Float,
        scaleFactor: Float
    ): Float {
        // Example: diffA 2, diffB 3, control 10 and scaleFactor 0.5 give (10 - 6) * 0.5 = 2.0.
        return (control - diffA * diffB) * scaleFactor
    }

    @JvmStatic
    fun computeIndexOffset(
        value: Int,
        divisor: Int,
        multiplier: Int,
        initialOffset: Int
    ): Int {
        // Integer division truncates toward zero first: value 7, divisor 3, multiplier 4 and
        // initialOffset 1 give 2 * 4 + 1 = 9. A zero divisor throws ArithmeticException.
        return (value / divisor) * multiplier + initialOffset
    }

    @JvmStatic
    fun hashWithSeed(
        n: Long,
        seed: Int,
        multiplier: Int
    ): Int {
        // Long.hashCode folds the high and low 32 bits together with xor, and Int overflow wraps
        // silently. For n 5, seed 1 and multiplier 31 the result is (5 + 1) * 31 = 186.
        return (n.hashCode() + seed) * multiplier
    }

    @JvmStatic
    fun multiplyUnsigned(n: Long, multiplier: Long): Long {
        // The low 64 bits of a product are the same whether signed or unsigned, so the result
        // equals n * multiplier; -1 and 2 give -2.
        return n.toULong().times(multiplier.toULong()).toLong()
    }

    @JvmStatic
    fun placeWithOffset(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        offsetSource: Placeable,
        offset: Long
    ): Long {
        scope.handleMotionFrameOfReferencePlacement(placeable)
        // IntOffset(offset) unpacks x from the high 32 bits and y from the low 32. Adding an
        // apparentToRealOffset of (3, -4) to (10, 20) repacks as (13, 16).
        return (IntOffset(offset) + offsetSource.apparentToRealOffset).packedValue
    }

    @JvmStatic
    fun substringAfterIndex(
        ch: Int,
        offset: Int,
        uri: String
    ): String {
        // A missing character makes indexOf return -1, so offset 1 returns the whole string and
        // offset 0 throws StringIndexOutOfBoundsException. With the character '?', "a?b=c" and
        // offset 1 give "b=c".
        return uri.substring(uri.indexOf(ch.toChar()) + offset)
    }

    @JvmStatic
    fun concatWithNumbers(
        a: Int,
        b: Int,
        prefix: String,
        separator: String,
        suffix: String
    ): String {
        // prefix "(", a 1, separator ",", b 2 and suffix ")" give "(1,2)".
        return prefix + a + separator + b + suffix
    }

    @JvmStatic
    fun concatInt(
        n: Int,
        prefix: String
    ): String {
        return prefix + n
    }

    @JvmStatic
    fun concatIntWithParts(
        n: Int,
        prefix: String,
        mid: String,
        suffix: String
    ): String {
        return prefix + n + mid + suffix
    }

    @JvmStatic
    fun appendIntAndToString(
        value: Int,
        stringBuilder: StringBuilder,
        suffix: String
    ): String {
        stringBuilder.append(value)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun concatLong(
        n: Long,
        prefix: String
    ): String {
        return prefix + n
    }

    @JvmStatic
    fun appendLongAndToString(
        value: Long,
        suffix: String,
        stringBuilder: StringBuilder
    ): String {
        stringBuilder.append(value)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendClassNameAndToString(
        clazz: Class<*>,
        stringBuilder: StringBuilder,
        suffix: String
    ): String {
        stringBuilder.append(clazz.getName())
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun concatClassName(
        clazz: Any,
        prefix: String
    ): String {
        return prefix + clazz.javaClass.getName()
    }

    @JvmStatic
    fun randomUuid(s: String): String {
        val uuid: String = UUID.randomUUID().toString()
        return uuid
    }

    @JvmStatic
    fun concatLongChar(
        a: String,
        n: Long,
        c: Char
    ): String {
        // The Char is appended as a character, not as its code: "id", 7 and '!' give "id7!".
        return a + n + c
    }

    @JvmStatic
    fun concatLongString(
        sendTime: String,
        n: Long,
        responseTime: String
    ): String {
        return "${sendTime}${n}${responseTime}"
    }

    @JvmStatic
    fun concatObject(
        sendTime: String,
        response: Any?
    ): String {
        return "$sendTime$response"
    }

    @JvmStatic
    fun concatStrings(a: String, b: String): String {
        return a + b
    }

    @JvmStatic
    fun concatThreeStrings(
        a: String,
        b: String,
        c: String
    ): String {
        return a + b + c
    }

    @JvmStatic
    fun concatOid(
        sendTime: String,
        oid: ASN1ObjectIdentifier
    ): String {
        return "$sendTime$oid"
    }

    @JvmStatic
    fun appendObjectChar(
        stringBuilder: StringBuilder,
        response: Any?,
        endTime: Char
    ): String {
        stringBuilder.append(response)
        stringBuilder.append(endTime)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendObjectString(
        stringBuilder: StringBuilder,
        response: Any?,
        responseTime: String
    ): String {
        stringBuilder.append(response)
        stringBuilder.append(responseTime)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(
        stringBuilder: StringBuilder,
        sendTime: String,
        rspTimeReal: String
    ): String {
        stringBuilder.append(sendTime)
        stringBuilder.append(rspTimeReal)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun builderWithNumbers(
        a: Int,
        b: Int,
        sendTime: String,
        responseTime: String,
        rspTimeReal: String
    ): StringBuilder {
        // Returns the builder itself so callers can keep appending; "t", 1, "-", 2 and "s" build
        // "t1-2s".
        return StringBuilder(sendTime)
            .append(a)
            .append(responseTime)
            .append(b)
            .append(rspTimeReal)
    }

    @JvmStatic
    fun builderWithInt(
        a: Int,
        sendTime: String,
        rspTimeReal: String
    ): StringBuilder {
        return StringBuilder(sendTime)
            .append(a)
            .append(rspTimeReal)
    }

}
