/*
 * Gathers small static helpers that callers use as shared shortcuts: hash-combining arithmetic,
 * string building, unsigned-array element access, parcel and list reads, and map insertions. Each
 * method stands alone with no shared state, so they can be called in any order from any thread
 * that owns the arguments passed in.
 */
package unnamed;

import android.graphics.Color;
import android.os.Parcel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import com.google.ads.interactivemedia.v3.internal.zzadf;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.atv_ads_framework.zzcv;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.gms.internal.pal.zzach;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters$1;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;

public abstract class MiscUtils {
    /**
     * All int additions wrap silently on overflow instead of throwing.
     */
    public static int sumFourHashes(int value, int first, int second, int third) {
        return zzcv.zzx(value) + first + second + third;
    }

    /**
     * Integer division truncates before doubling: dividend 7, divisor 2, addend 1 gives 3 + 3 + 1
     * = 7, not 8. A divisor of 0 throws ArithmeticException.
     */
    public static int divideAndDouble(int dividend, int divisor, int addend) {
        int quotient = dividend / divisor;
        return quotient + quotient + addend;
    }

    /**
     * The angle is in radians; angle π/2, scale 2 and offset 1 give 2 + 1 = 3.
     */
    public static double sinScaleOffset(double angle, double scale, double offset) {
        return (Math.sin(angle) * scale) + offset;
    }

    public static int sumThreeHashesAdf(int value, int first, int second) {
        return zzadf.zzz(value) + first + second;
    }

    public static int sumFourHashesAch(int value, int first, int second, int third) {
        return zzach.zzA(value) + first + second + third;
    }

    public static int sumThreeHashes(int value, int first, int second) {
        return zzcv.zzx(value) + first + second;
    }

    public static int sumThreeHashesLm(int value, int first, int second) {
        return zzlm.zzz(value) + first + second;
    }

    /**
     * Adds the string's hash to hash, then multiplies, wrapping on overflow. For example str "a"
     * (hash 97), hash 0 and multiplier 31 give 3007. A null str throws NullPointerException.
     */
    public static int hashMix(int hash, int multiplier, String str) {
        return (str.hashCode() + hash) * multiplier;
    }

    public static int styleHashMix(TextStyle textStyle, int hash, int multiplier) {
        return (textStyle.hashCode() + hash) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so true, hash 0 and multiplier 31
     * give 38161.
     */
    public static int boolHashMix(boolean flag, int hash, int multiplier) {
        return (Boolean.hashCode(flag) + hash) * multiplier;
    }

    /**
     * Reads the binder before recycling the parcel; the parcel is returned to the pool here, so
     * callers must not touch it afterwards.
     */
    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * Calls zzh.zza with the enum name, size and list before reading; an index outside the list
     * throws IndexOutOfBoundsException.
     */
    public static Object getListItemChecked(zzbk enumValue, int size, List list, int index) {
        zzh.zza(enumValue.name(), size, list);
        return list.get(index);
    }

    /**
     * Reads the byte at index, boxes it as UByte and passes it to function1; an out-of-range index
     * throws ArrayIndexOutOfBoundsException before function1 runs.
     */
    public static Object invokeUByteElement(byte[] array, int index, Function1 function1) {
        return function1.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(array, index)));
    }

    public static Object invokeUIntElement(int[] array, int index, Function1 function1) {
        return function1.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(array, index)));
    }

    public static Object invokeULongElement(long[] array, int index, Function1 function1) {
        return function1.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(array, index)));
    }

    public static Object invokeUShortElement(short[] array, int index, Function1 function1) {
        return function1.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(array, index)));
    }

    /**
     * The char goes last although it is the first parameter: ('!', "a", "b") gives "ab!".
     */
    public static String concatWithChar(char suffix, String str, String str2) {
        return str + str2 + suffix;
    }

    /**
     * The ints are placed after their strings: (1, 2, "x", "y") gives "x1y2".
     */
    public static String buildIntBetween(int first, int second, String str, String str2) {
        return str + first + str2 + second;
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text, and the returned
     * string is its whole content, not just the appended part.
     */
    public static String appendStringAndInt(int value, StringBuilder sb, String str) {
        sb.append(str);
        sb.append(value);
        return sb.toString();
    }

    public static String appendExceptionMessage(IllegalArgumentException exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static String appendStringChar(StringBuilder sb, String str, char ch) {
        sb.append(str);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendMapChar(StringBuilder sb, Map map, char ch) {
        sb.append(map);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendTagNumber(ASN1TaggedObject taggedObject, StringBuilder sb) {
        sb.append(taggedObject.getTagNo());
        return sb.toString();
    }

    /**
     * Opens and closes an empty replace group under key so the composer's group structure stays
     * balanced, then returns the exception without throwing it.
     */
    public static NoWhenBranchMatchedException noWhenBranchError(Composer composer, int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /**
     * Color.rgb packs the parts into an opaque ARGB int with alpha 255; a key already present is
     * overwritten.
     */
    public static void putRgbColor(int red, int green, int blue, HashMap hashMap, String str) {
        hashMap.put(str, Integer.valueOf(Color.rgb(red, green, blue)));
    }

    /**
     * A new XMSSMTParameters is built on every call, and a duplicate key replaces the earlier
     * entry.
     */
    public static void putXmssParameters(int height, int layers, ASN1ObjectIdentifier identifier, HashMap hashMap, Integer key) {
        hashMap.put(key, new XMSSMTParameters(height, layers, identifier));
    }

    /**
     * The key is the type of keyParameters, not of the value stored, so both may be different
     * parameter sets.
     */
    public static void putLmsParameters(LMSigParameters keyParameters, LMSigParameters$1 map, LMSigParameters value) {
        map.put(keyParameters.type, value);
    }

    public static int sumThreeHashesAlt(int value, int first, int second) {
        return zzach.zzA(value) + first + second;
    }
}
