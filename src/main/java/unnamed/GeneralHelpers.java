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
 * Static helpers that bundle short, repeated call sequences. Argument order differs from helper to
 * helper, so check the signature at each call site.
 */
public abstract class GeneralHelpers {
    public static void addStrings(String str, String str2, String str3, String str4, List list) {
        list.add(str);
        list.add(str2);
        list.add(str3);
        list.add(str4);
    }

    public static void appendStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static boolean hasTypeUrl(ProtoParametersSerialization protoParametersSerialization, String str) {
        return protoParametersSerialization.getKeyTemplate().getTypeUrl().equals(str);
    }

    /**
     * Draws two absolute lines and closes back to the subpath start. It returns every node in the
     * builder so far, not just the ones added here.
     */
    public static List closedPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Hash step for a Dp field, computed as (hash + i) * i2. With hash 7, i 3 and i2 31 this gives
     * 310. Overflow wraps as in int arithmetic.
     */
    public static int combineDpHash(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * Integer.hashCode(i) is i itself, so i 5, i2 2 and i3 31 give (5 + 2) * 31 = 217.
     */
    public static int combineIntHash(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int combineColorHash(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * Appends the placeable and returns i + i2 whatever size was measured.
     */
    public static int measureAndAdd(Measurable measurable, long j, ArrayList arrayList, int i, int i2) {
        arrayList.add(callMangled(Measurable.class, measurable, "measure-BRTryo0", long.class, j));
        return i + i2;
    }

    public static Bundle bundleOf(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    public static ValueElementSequence addDpProperty(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, callMangled(Dp.class, null, "box-impl", float.class, f));
        return inspectorInfo.getProperties();
    }

    public static CompiledArgument buildVariableArgument(String str, CompiledArgument.Builder builder) {
        return builder.value(new CompiledVariable(str)).build();
    }

    /**
     * charAt throws IndexOutOfBoundsException when i is outside 0..length-1.
     */
    public static Object mapCharAt(CharSequence charSequence, int i, Function1 function1) {
        return function1.invoke(Character.valueOf(charSequence.charAt(i)));
    }

    /**
     * i counts back from the end, with 1 meaning the last element. For size 5 and i 2 this reads
     * index 3. An i of 0 or above size throws.
     */
    public static Object getFromEnd(ArrayList arrayList, int i) {
        return arrayList.get(arrayList.size() - i);
    }

    public static String appendTypeUrl(ProtoParametersSerialization protoParametersSerialization, StringBuilder sb) {
        sb.append(protoParametersSerialization.getKeyTemplate().getTypeUrl());
        return sb.toString();
    }

    /**
     * Class.toString adds a "class " or "interface " prefix before the name.
     */
    public static String concatWithClass(Class cls, String str) {
        return new StringBuilder(str).append(cls).toString();
    }

    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String concatWithException(String str, IOException iOException) {
        return new StringBuilder(str).append(iOException).toString();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Appends the key's runtime class, not the key material.
     */
    public static String appendKeyClass(Key key, StringBuilder sb, String str) {
        sb.append(key.getClass());
        sb.append(str);
        return sb.toString();
    }

    public static String concatWithPath(Path path, String str) {
        return new StringBuilder(str).append(path).toString();
    }

    /**
     * Same as closedPath, but each segment is an offset from the previous point.
     */
    public static List closedRelativePath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.lineToRelative(f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The exception is built only if the preceding call returns. Callers throw it so the statement
     * ends the branch. The next two helpers follow the same pattern.
     */
    public static KotlinNothingValueException unsupportedOperation() {
        SnapshotStateMapKt.unsupported();
        return new KotlinNothingValueException();
    }

    public static KotlinNothingValueException missingField(JsonReader jsonReader, String str) {
        Assertions.missingField(jsonReader, str);
        return new KotlinNothingValueException();
    }

    public static KotlinNothingValueException throwNullArgument(String str) {
        InlineClassHelperKt.throwIllegalArgumentExceptionForNullCheck(str);
        return new KotlinNothingValueException();
    }

    /**
     * str and i are joined with no separator, so "index " and 4 give "index 4" only because str
     * ends with a space.
     */
    public static void composeRuntimeError(int i, String str) {
        ComposerKt.composeImmediateRuntimeError(str + i);
    }

    public static void appendColor(long j, String str, StringBuilder sb) {
        sb.append(callMangled(Color.class, null, "toString-impl", long.class, j));
        sb.append(str);
    }

    /**
     * Pops the canvas state first, then sets the draw size to j.
     */
    public static void restoreAndResize(DrawContext drawContext, long j) {
        drawContext.getCanvas().restore();
        callMangled(DrawContext.class, drawContext, "setSize-uvyYCjk", long.class, j);
    }

    /**
     * The vertical segment is relative to (f, f2), and the path is left closed.
     */
    public static void lineAndCloseVertical(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.close();
    }

    /**
     * Starts a new subpath at (f, f2) and leaves it open. Both following segments are relative.
     */
    public static void moveAndLineHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Calls a Kotlin member whose JVM name holds '-' (value-class mangling), which Java source
     * cannot name.
     */
    private static Object callMangled(Class<?> owner, Object target, String name, Class<?> type, Object arg) {
        try {
            return owner.getMethod(name, type).invoke(target, arg);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
