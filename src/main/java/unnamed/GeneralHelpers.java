/*
 * Static helpers that bundle short, repeated call sequences: adding several strings to a list or
 * builder, finishing vector paths with two segments and a close, folding a value into a running
 * hash, building a Bundle or an Apollo compiled argument, and raising errors. The
 * KotlinNothingValueException factories call a helper first and construct the exception only if
 * that call returns, so a call site can write throw factory(). Members of Kotlin value classes are
 * reached by reflection through callMangled, which rethrows the target's runtime exception
 * unchanged.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.SnapshotStateMapKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;
import androidx.fragment.app.Fragment;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.json.JsonReader;
import com.google.crypto.tink.internal.ProtoParametersSerialization;

import java.io.IOException;
import java.security.Key;
import java.util.ArrayList;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;

import okio.Path;

/**
 * Declared abstract and holds only static members, so it is used without an instance.
 */
public abstract class GeneralHelpers {
    /**
     * Adds the four strings in argument order. The list comes last here, while appendStrings takes
     * its builder first.
     */
    public static void addStrings(String first, String second, String third, String fourth, List list) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    public static void appendStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * The template's URL is the receiver of equals, so a null typeUrl yields false rather than
     * throwing.
     */
    public static boolean hasTypeUrl(ProtoParametersSerialization protoParametersSerialization, String typeUrl) {
        return protoParametersSerialization.getKeyTemplate().getTypeUrl().equals(typeUrl);
    }

    /**
     * Draws two absolute segments from the current point, through (x1, y1) to (x2, y2), then
     * closes back to the subpath start. The returned list holds all of the builder's nodes,
     * including those added before this call.
     */
    public static List closedPath(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.lineTo(x2, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Hash step for a Dp field, computed as (the value's hash + hash) * multiplier. With a value hash
     * of 7, hash 3 and multiplier 31 this gives 310. Overflow wraps as in int arithmetic.
     */
    public static int combineDpHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * Integer.hashCode(value) is value itself, so value 5, hash 2 and multiplier 31 give
     * (5 + 2) * 31 = 217.
     */
    public static int combineIntHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineColorHash(long value, int hash, int multiplier) {
        // Long.hashCode folds the 64-bit value as (int)(value ^ (value >>> 32)). For value
        // 0x100000002, hash 0 and multiplier 31 that gives 3 * 31 = 93.
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * Appends the placeable and returns size + currentWeight whatever was measured.
     */
    public static int measureAndAdd(Measurable measurable, long constraints, ArrayList placeables, int size, int currentWeight) {
        // The reflective call takes constraints as its single long argument. For size 3 and
        // currentWeight 2 the result is 5, but a measure failure throws before either the add or
        // the sum happens.
        placeables.add(callMangled(Measurable.class, measurable, "measure-BRTryo0", long.class, constraints));
        return size + currentWeight;
    }

    public static Bundle bundleOf(String key, String value) {
        // Builds a new Bundle on each call, holding exactly one String entry under key.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static ValueElementSequence addDpProperty(float value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        // box-impl wraps the raw float as a Dp object before it is stored. The return value comes
        // from inspectorInfo.getProperties(), not from the sequence passed in.
        valueElementSequence.set(name, callMangled(Dp.class, null, "box-impl", float.class, value));
        return inspectorInfo.getProperties();
    }

    public static CompiledArgument buildVariableArgument(String name, CompiledArgument.Builder builder) {
        // The value set on the builder is a CompiledVariable named name rather than a literal.
        return builder.value(new CompiledVariable(name)).build();
    }

    /**
     * charAt throws IndexOutOfBoundsException when index is outside 0..length-1.
     */
    public static Object mapCharAt(CharSequence charSequence, int index, Function1 function1) {
        // The char is boxed with Character.valueOf before invoke, and the function's result is
        // returned without a cast.
        return function1.invoke(Character.valueOf(charSequence.charAt(index)));
    }

    /**
     * index counts back from the end, with 1 meaning the last element. For size 5 and index 2 this
     * reads position 3. An index of 0 or above size throws.
     */
    public static Object getFromEnd(ArrayList arrayList, int index) {
        return arrayList.get(arrayList.size() - index);
    }

    public static String appendTypeUrl(ProtoParametersSerialization protoParametersSerialization, StringBuilder sb) {
        // Appends the URL to whatever sb already holds and returns the full contents, not only the
        // URL.
        sb.append(protoParametersSerialization.getKeyTemplate().getTypeUrl());
        return sb.toString();
    }

    public static String concatWithClass(Class cls, String prefix) {
        // StringBuilder.append(Object) uses String.valueOf, so a Class renders as "class " or
        // "interface " plus its name, and null renders as "null".
        return new StringBuilder(prefix).append(cls).toString();
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment is rendered by its toString between prefix and suffix.
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatWithException(String prefix, IOException iOException) {
        // Throwable.toString gives the class name, followed by ": " and the message when the
        // message is non-null.
        return new StringBuilder(prefix).append(iOException).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        // new StringBuilder(first) throws NullPointerException when first is null, while a null in
        // a later argument appends as "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Works like appendStrings but with three parts and the builder first, and it returns the
     * builder's whole contents.
     */
    public static String appendThree(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendKeyClass(Key key, StringBuilder sb, String suffix) {
        // Appends the key's runtime class as Class.toString renders it, then suffix.
        sb.append(key.getClass());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatWithPath(Path path, String prefix) {
        return new StringBuilder(prefix).append(path).toString();
    }

    public static List closedRelativePath(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        // Relative counterpart of closedPath: (dx1, dy1) is an offset from the current point, and
        // (dx2, dy2) is an offset from the first segment's end. From (10, 10), offsets (5, 0) and
        // (0, 5) reach (15, 10) and then (15, 15) before closing.
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.lineToRelative(dx2, dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static KotlinNothingValueException unsupportedOperation() {
        // Returning the exception lets a call site write throw unsupportedOperation(), so Java
        // flow analysis treats that path as ending there.
        SnapshotStateMapKt.unsupported();
        return new KotlinNothingValueException();
    }

    public static KotlinNothingValueException missingField(JsonReader jsonReader, String name) {
        // Follows the same pattern for a missing JSON field, passing the reader and the field name
        // to Assertions.missingField first.
        Assertions.missingField(jsonReader, name);
        return new KotlinNothingValueException();
    }

    public static KotlinNothingValueException throwNullArgument(String message) {
        InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck(message);
        return new KotlinNothingValueException();
    }

    /**
     * message and value are joined with no separator, so "index " and 4 give "index 4" only because
     * message ends with a space.
     */
    public static void composeRuntimeError(int value, String message) {
        ComposerKt.composeImmediateRuntimeError(message + value);
    }

    public static void appendColor(long color, String suffix, StringBuilder sb) {
        sb.append(callMangled(Color.class, null, "toString-impl", long.class, color));
        sb.append(suffix);
    }

    /**
     * Pops the canvas state first, then sets the draw size to size.
     */
    public static void restoreAndResize(DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        callMangled(DrawContext.class, drawContext, "setSize-uvyYCjk", long.class, size);
    }

    /**
     * The vertical segment is relative to (x, y), and the path is left closed.
     */
    public static void lineAndCloseVertical(PathBuilder pathBuilder, float x, float y, float dy) {
        // From lineTo (2, 8) with dy -8, the vertical segment ends at (2, 0) before the close.
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
    }

    /**
     * Starts a new subpath at (x, y) and leaves it open. Both following segments are relative.
     */
    public static void moveAndLineHorizontal(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        // Only the moveTo point is absolute. With (0, 0), dx 4 and dy 3, the pen ends at (4, 3).
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * Calls a Kotlin member whose JVM name holds '-' (value-class mangling), which Java source
     * cannot name.
     */
    private static Object callMangled(Class<?> owner, Object target, String name, Class<?> type, Object arg) {
        try {
            // getMethod finds only public methods, including inherited ones. target is null for
            // static members such as box-impl and toString-impl.
            return owner.getMethod(name, type).invoke(target, arg);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the target's own RuntimeException.
            // Checked exceptions and Errors are wrapped in IllegalStateException instead.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Lookup and access failures, such as an unknown method name, surface as
            // IllegalStateException carrying that name.
            throw new IllegalStateException(name, e);
        }
    }
}
