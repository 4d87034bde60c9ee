/*
 * Holds static helpers that append or concatenate values into strings, register algorithm names on
 * a Bouncy Castle ConfigurableProvider, null-check arguments through Kotlin's Intrinsics, and
 * compute small arithmetic results. The helpers share no state and work only on their arguments.
 * Those that take a StringBuilder change the caller's builder, and that text stays there after the
 * call. The file-level suppressions let the code reach internal Kotlin and AndroidX members such
 * as mapCapacity, collectionSizeOrDefault and keyOrValueNotFoundError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.net.Uri

import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.keyOrValueNotFoundError

import com.apollographql.apollo.api.CompiledArgumentDefinition

import java.util.Arrays
import java.util.Locale

import kotlin.KotlinNothingValueException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MagicApiIntrinsics
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

/**
 * Small shared helpers for string building, provider registration and argument checks.
 */
public abstract class CommonUtils {
    public companion object {
        @JvmStatic
        public fun appendFive(builder: StringBuilder, first: Int, separator: String, second: Int, suffix: String) {
            // Appends in order, for example 3, "x", 4, "]" turn a builder holding "[" into
            // "[3x4]".
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        public fun addAlgorithmFromBuilder(builder: StringBuilder, prefix: String, provider: ConfigurableProvider, name: String) {
            // The prefix is appended before registering, so the registered value is the builder's
            // whole contents, including any earlier text.
            builder.append(prefix)
            provider.addAlgorithm(name, builder.toString())
        }

        @JvmStatic
        public fun addEntryPair(entry: Map.Entry<*, *>, key: String, list: ArrayList<in Pair<String, Any?>>) {
            // Only the entry's value is used; the key given here replaces the entry's own key in
            // the added pair.
            list.add(key to entry.value)
        }

        @JvmStatic
        public fun currentStackTrace(): Array<StackTraceElement> = Throwable().getStackTrace()

        /**
         * For example, value 2, scale 3, offset 1 and factor 0.5 give (6 + 1) * 0.5 = 3.5.
         */
        @JvmStatic
        public fun scaleAndOffset(value: Float, scale: Float, offset: Float, factor: Float): Float = (value * scale + offset) * factor

        /**
         * Integer division truncates toward zero. For example, 10, 3, 1 and 4 give 12 / 4 = 3. A
         * scale of 0 throws ArithmeticException.
         */
        @JvmStatic
        public fun divideOffset(value: Int, offset: Int, decrement: Int, scale: Int): Int = (value + offset - decrement) / scale

        /**
         * For example, prev 1, multiplier 31 and a key hash of 2 give (2 + 1) * 31 = 93. Int
         * overflow wraps silently.
         */
        @JvmStatic
        public fun hashCombine(prev: Int, multiplier: Int, key: Any): Int = (key.hashCode() + prev) * multiplier

        /** Checks both arguments for null, naming them by the given strings, and returns the sequence's length. */
        @JvmStatic
        public fun checkedLength(sequence: CharSequence?, sequenceName: String, function: Function1<*, *>?, functionName: String): Int {
            // A null sequence or function throws here, with the supplied name in the message,
            // before length is read. So the !! below is never what fails.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.length
        }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        public fun mapCapacityAtLeast(iterable: Iterable<*>, defaultSize: Int, minimum: Int): Int =
            mapCapacity(iterable.collectionSizeOrDefault(defaultSize)).coerceAtLeast(minimum)

        @JvmStatic
        public fun buildArgumentDefinition(name: String): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name).build()

        @JvmStatic
        public fun appendExceptionLabel(itemView: RecyclerView, builder: StringBuilder): String {
            // The label is appended after whatever the builder already holds. The returned string
            // is a snapshot, and the builder keeps the text.
            builder.append(itemView.exceptionLabel())
            return builder.toString()
        }

        @JvmStatic
        public fun concatWithClass(originClass: Class<*>, prefix: String, suffix: String): String = prefix + originClass + suffix

        @JvmStatic
        public fun appendSimpleName(originClass: Class<*>, builder: StringBuilder, suffix: String): String {
            builder.append(originClass.simpleName)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        public fun appendChar(prefix: String, char: Char): String = prefix + char

        @JvmStatic
        public fun appendUri(prefix: String, uri: Uri): String = prefix + uri

        @JvmStatic
        public fun appendException(prefix: String, e: Exception): String = prefix + e

        /**
         * A null expected is rendered as the text null.
         */
        @JvmStatic
        public fun concatWithObject(prefix: String, expected: Any?, postfix: String): String = prefix + expected + postfix

        @JvmStatic
        public fun addAlgorithmAndConcat(key: String, className: String, provider: ConfigurableProvider, prefix: String, suffix: String): String {
            // The provider registration and the return value are independent: the returned string
            // contains neither key nor className.
            provider.addAlgorithm(key, className)
            return prefix + suffix
        }

        @JvmStatic
        public fun appendIntAndChar(builder: StringBuilder, index: Int, char: Char): String = builder.append(index).append(char).toString()

        @JvmStatic
        public fun appendListAndChar(builder: StringBuilder, list: List<*>, char: Char): String = builder.append(list).append(char).toString()

        @JvmStatic
        public fun formatWithLocale(args: Array<Any?>, arrLength: Int, locale: Locale?, format: String, message: String): String {
            // Arrays.copyOf cuts args down to arrLength, or pads with nulls if arrLength is
            // longer. A null locale means no localization is applied. message serves as the
            // expression name if the result check fails.
            val formatted = String.format(locale, format, *Arrays.copyOf(args, arrLength))
            Intrinsics.checkNotNullExpressionValue(formatted, message)
            return formatted
        }

        @JvmStatic
        public fun buildLongString(prefix: String, value: Long, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

        @JvmStatic
        public fun concatThree(prefix: String, name: String, postfix: String): StringBuilder = StringBuilder(prefix).append(name).append(postfix)

        @JvmStatic
        public fun appendAndAddAlgorithm(
            suffix: String,
            name: String,
            nextPrefix: String,
            builder: StringBuilder,
            provider: ConfigurableProvider
        ): StringBuilder {
            // The builder's contents are registered after suffix is added. For example, "ab" plus
            // "cd" registers "abcd". A fresh builder holding only nextPrefix is returned, and the
            // passed builder keeps the suffix.
            builder.append(suffix)
            provider.addAlgorithm(name, builder.toString())
            return StringBuilder().append(nextPrefix)
        }

        @JvmStatic
        public fun addAlgorithmConcatenated(prefix: String, suffix: String, provider: ConfigurableProvider, name: String, nextPrefix: String): StringBuilder {
            // The value is the plain concatenation; no builder is involved, and the returned
            // builder starts with nextPrefix.
            provider.addAlgorithm(name, prefix + suffix)
            return StringBuilder(nextPrefix)
        }

        @JvmStatic
        public fun addTwoAlgorithms(provider: ConfigurableProvider, firstName: String, firstValue: String, secondName: String, secondValue: String): StringBuilder {
            // Registers the two pairs in this order and returns an empty builder.
            provider.addAlgorithm(firstName, firstValue)
            provider.addAlgorithm(secondName, secondValue)
            return StringBuilder()
        }

        /** Checks both arguments for null, naming them by the given strings, and returns the sequence's iterator. */
        @JvmStatic
        public fun checkedIterator(sequence: Sequence<*>?, sequenceName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
            // Both nulls are rejected here, with the given names, before the iterator is
            // requested.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNREACHABLE_CODE")
        @JvmStatic
        public fun keyNotFoundError(key: String): KotlinNothingValueException {
            // This call is treated as never returning, hence the unreachable-code suppression, so
            // the exception below is never built in normal flow.
            keyOrValueNotFoundError(key)
            return KotlinNothingValueException()
        }

        @JvmStatic
        public fun childFqName(identifier: String, message: String, fqName: FqName): FqName {
            // For example, identifier "b" under fqName "a" yields "a.b". The non-null check names
            // message if Name.identifier returns null.
            val childName = Name.identifier(identifier)
            Intrinsics.checkNotNullExpressionValue(childName, message)
            return fqName.child(childName)
        }

        @JvmStatic
        public fun serializerFor(
            marker: Int,
            typeParameter: String,
            message: String,
            module: SerializersModule,
            type: KType
        ): KSerializer<Any?> {
            // message goes only to voidMagicApiCall. The serializer is looked up through module
            // for the full type, so contextual serializers registered in that module apply.
            MagicApiIntrinsics.voidMagicApiCall(message)
            return module.serializer(type)
        }
    }
}
