/*
 * Callback object for several Tink and Facebook SDK interfaces; it holds only an integer selector
 * that is set at construction and never changed. constructPrimitive casts the incoming key to the
 * type its branch expects and builds a primitive from it. get produces a value from no input at
 * all. serializeParameters and onCompleted pass their argument on whatever the selector is. The
 * static helpers are separate unchecked casts to platform ad-selection and slice types.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;
import android.app.slice.SliceItem;

import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.AesCmacPrfKeyManager;
import com.google.crypto.tink.prf.AesCmacPrfParameters;
import com.google.crypto.tink.prf.internal.AesCmacPrfProtoSerialization;

import java.security.GeneralSecurityException;

public final class CryptoCallbacks implements FeatureManager.Callback, PrimitiveConstructor.PrimitiveConstructionFunction, TinkBugException.ThrowingSupplier, ParametersSerializer.ParametersSerializationFunction {
    public final int selector;

    public CryptoCallbacks(int selector){
        this.selector = selector;
    }

    /**
     * Unchecked cast: a non-null value of another type throws ClassCastException, and null passes
     * through.
     */
    public static AdSelectionManager asAdSelectionManager(Object obj) {
        return (AdSelectionManager)obj;
    }

    public static AdSelectionOutcome asAdSelectionOutcome(Object obj) {
        return (AdSelectionOutcome)obj;
    }

    public static SliceItem asSliceItem(Object obj) {
        return (SliceItem)obj;
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Selectors 21 to 24 each map to one key type, and any other value falls through to the
        // AES-CMAC PRF path. A key of the wrong class for the chosen branch fails at the cast,
        // before any helper runs.
        switch(selector) {
            case 21:
                return XAesGcm.create((XAesGcmKey) key);
            case 22:
                return LegacyFullAead.create((LegacyProtoKey) key);
            case 23:
                return AesCmacKeyManager.c((AesCmacKey) key);
            case 24:
                return AesCmacKeyManager.a((AesCmacKey) key);
        }
        return AesCmacPrfKeyManager.c((AesCmacPrfKey) key);
    }

    @Override
    public Object get() throws GeneralSecurityException {
        // Only 25 and 26 are tested here. Every other selector, including the ones
        // constructPrimitive tests, returns the PRF manager's result.
        switch(selector) {
            case 25:
                return AesCmacKeyManager.d();
            case 26:
                return AesCmacKeyManager.b();
        }
        return AesCmacPrfKeyManager.a();
    }

    @Override
    public void onCompleted(boolean task) {
        // Forwards the flag without reading the selector, so every instance behaves the same here.
        ActivityLifecycleTracker.d(task);
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        // Also ignores the selector; the parameters must be AesCmacPrfParameters or the cast
        // throws.
        return AesCmacPrfProtoSerialization.d((AesCmacPrfParameters) parameters);
    }
}
