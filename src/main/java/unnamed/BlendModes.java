/*
 * Exposes each android.graphics.BlendMode constant through its own static getter, and separately
 * acts as a Tink KeyParser.KeyParsingFunction whose parseKey passes a serialized key to
 * AesSivProtoSerialization.a. The two roles share nothing: the getters read only platform
 * constants, and the class has no fields, so no call depends on an earlier one.
 */
package unnamed;

import android.graphics.BlendMode;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.daead.internal.AesSivProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;

import java.security.GeneralSecurityException;

/**
 * Final and stateless; an instance is needed only for the parseKey role, since every getter is
 * static.
 */
public final class BlendModes implements KeyParser.KeyParsingFunction {
    /**
     * Each getter returns the matching BlendMode enum constant as is, with no lookup or caching;
     * android.graphics.BlendMode exists only from Android API level 29, so callers on older
     * releases must not reach these methods.
     */
    public static BlendMode getClear() {
        return BlendMode.CLEAR;
    }

    public static BlendMode getColor() {
        return BlendMode.COLOR;
    }

    public static BlendMode getColorBurn() {
        return BlendMode.COLOR_BURN;
    }

    public static BlendMode getDarken() {
        return BlendMode.DARKEN;
    }

    public static BlendMode getDifference() {
        return BlendMode.DIFFERENCE;
    }

    public static BlendMode getDst() {
        return BlendMode.DST;
    }

    public static BlendMode getDstAtop() {
        return BlendMode.DST_ATOP;
    }

    public static BlendMode getDstIn() {
        return BlendMode.DST_IN;
    }

    public static BlendMode getDstOut() {
        return BlendMode.DST_OUT;
    }

    public static BlendMode getDstOver() {
        return BlendMode.DST_OVER;
    }

    public static BlendMode getExclusion() {
        return BlendMode.EXCLUSION;
    }

    public static BlendMode getHardLight() {
        return BlendMode.HARD_LIGHT;
    }

    public static BlendMode getHue() {
        return BlendMode.HUE;
    }

    public static BlendMode getLighten() {
        return BlendMode.LIGHTEN;
    }

    public static BlendMode getLuminosity() {
        return BlendMode.LUMINOSITY;
    }

    public static BlendMode getModulate() {
        return BlendMode.MODULATE;
    }

    public static BlendMode getMultiply() {
        return BlendMode.MULTIPLY;
    }

    public static BlendMode getOverlay() {
        return BlendMode.OVERLAY;
    }

    public static BlendMode getPlus() {
        return BlendMode.PLUS;
    }

    public static BlendMode getSaturation() {
        return BlendMode.SATURATION;
    }

    public static BlendMode getScreen() {
        return BlendMode.SCREEN;
    }

    public static BlendMode getSoftLight() {
        return BlendMode.SOFT_LIGHT;
    }

    public static BlendMode getSrc() {
        return BlendMode.SRC;
    }

    public static BlendMode getSrcAtop() {
        return BlendMode.SRC_ATOP;
    }

    public static BlendMode getSrcIn() {
        return BlendMode.SRC_IN;
    }

    public static BlendMode getSrcOut() {
        return BlendMode.SRC_OUT;
    }

    public static BlendMode getSrcOver() {
        return BlendMode.SRC_OVER;
    }

    public static BlendMode getXor() {
        return BlendMode.XOR;
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // The generic Serialization is cast to ProtoKeySerialization before delegating, so any
        // other Serialization subtype fails with ClassCastException rather than
        // GeneralSecurityException; the SecretKeyAccess token is passed through untouched, and the
        // returned Key is whatever AesSivProtoSerialization.a builds.
        return AesSivProtoSerialization.a((ProtoKeySerialization) serialization, secretKeyAccess);
    }
}
