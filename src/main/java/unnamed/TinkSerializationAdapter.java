/*
 * Implements nine unrelated single-method interfaces in one class so each instance can serve as
 * whichever callback its kind was built for: Tink parameter and key serializers and parsers, a
 * primitive constructor and a supplier for X-AES-GCM and XChaCha20-Poly1305, two Compose
 * window-inset size calculators, and an arch-core Function. Most methods switch on kind with one
 * special value and send every other value to a default; apply and constructPrimitive ignore kind.
 */
package unnamed;

import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;

public final class TinkSerializationAdapter
        implements androidx.compose.foundation.layout.WindowInsetsWidthCalculator,
        androidx.compose.foundation.layout.WindowInsetsHeightCalculator, androidx.arch.core.util.Function,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction,
        TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction {
  /**
   * Each method tests its own special value (4, 6, 9, 10, 11, 12 or 13), so kind 9, for example,
   * alters only serializeParameters and leaves every other method on its default branch.
   */
  public final int kind;

  public TinkSerializationAdapter(int i) {
    this.kind = i;
  }

  @Override
  public final Object get() {
    // Kind 13 returns the manager's a() result; any other kind returns c().
    int i = this.kind;
    switch (i) {
      case 13:
        return XChaCha20Poly1305KeyManager.a();
      default:
        return XChaCha20Poly1305KeyManager.c();
    }
  }

  @Override
  public final com.google.crypto.tink.Parameters parseParameters(
          com.google.crypto.tink.internal.Serialization serialization) throws java.security.GeneralSecurityException {
    // Both branches need the proto form, so a Serialization of another class fails this cast
    // before kind is checked.
    com.google.crypto.tink.internal.ProtoParametersSerialization protoParameters = (com.google.crypto.tink.internal.ProtoParametersSerialization) serialization;
    // Kind 10 parses X-AES-GCM parameters; any other kind, including 12, parses XChaCha20-Poly1305
    // parameters.
    switch (this.kind) {
      case 10:
        return XAesGcmProtoSerialization.a(protoParameters);
      default:
        return XChaCha20Poly1305ProtoSerialization.b(protoParameters);
    }
  }

  @Override
  public final com.google.crypto.tink.Key parseKey(
          com.google.crypto.tink.internal.Serialization serialization,
          com.google.crypto.tink.SecretKeyAccess secretKeyAccess)
      throws java.security.GeneralSecurityException {
    // As in parseParameters, a non-proto Serialization fails here regardless of kind.
    com.google.crypto.tink.internal.ProtoKeySerialization protoKey = (com.google.crypto.tink.internal.ProtoKeySerialization) serialization;
    // Kind 12 parses an X-AES-GCM key; any other kind parses an XChaCha20-Poly1305 key, both with
    // the caller's secret-key access.
    switch (this.kind) {
      case 12:
        return XAesGcmProtoSerialization.c(protoKey, secretKeyAccess);
      default:
        return XChaCha20Poly1305ProtoSerialization.c(protoKey, secretKeyAccess);
    }
  }

  @Override
  public final com.google.crypto.tink.internal.Serialization serializeParameters(
          com.google.crypto.tink.Parameters parameters) throws java.security.GeneralSecurityException {
    // Here the cast sits inside each branch, so kind 9 needs XAesGcmParameters and any other kind
    // XChaCha20Poly1305Parameters; XAesGcmParameters with kind 10 throws ClassCastException.
    switch (this.kind) {
      case 9:
        return XAesGcmProtoSerialization.b((com.google.crypto.tink.aead.XAesGcmParameters) parameters);
      default:
        return XChaCha20Poly1305ProtoSerialization.d((com.google.crypto.tink.aead.XChaCha20Poly1305Parameters) parameters);
    }
  }

  @Override
  public final com.google.crypto.tink.internal.Serialization serializeKey(
          com.google.crypto.tink.Key key, com.google.crypto.tink.SecretKeyAccess access)
      throws java.security.GeneralSecurityException {
    int i = this.kind;
    // Kind 11 expects an XAesGcmKey and any other kind an XChaCha20Poly1305Key; the access token
    // is forwarded as received.
    switch (i) {
      case 11:
        return XAesGcmProtoSerialization.d((com.google.crypto.tink.aead.XAesGcmKey) key, access);
      default:
        return XChaCha20Poly1305ProtoSerialization.a((com.google.crypto.tink.aead.XChaCha20Poly1305Key) key, access);
    }
  }

  @Override
  public final Object apply(Object obj) {
    // Kind is not read: every instance used as a Function casts the input to List and passes it to
    // a WorkSpec static helper.
    return androidx.work.impl.model.WorkSpec.a((java.util.List) obj);
  }

  @Override
  public final int calculate(androidx.compose.foundation.layout.WindowInsets insets, androidx.compose.ui.unit.Density density) {
    // The overload without a layout direction: kind 6 uses helper b and any other kind helper a.
    switch (this.kind) {
      case 6:
        return androidx.compose.foundation.layout.WindowInsetsSizeKt.b(
                (androidx.compose.foundation.layout.WindowInsets) insets, density);
      default:
        return androidx.compose.foundation.layout.WindowInsetsSizeKt.a(
                (androidx.compose.foundation.layout.WindowInsets) insets, density);
    }
  }

  @Override
  public final int calculate(androidx.compose.foundation.layout.WindowInsets insets, androidx.compose.ui.unit.LayoutDirection layoutDirection, androidx.compose.ui.unit.Density density) {
    // The overload taking a LayoutDirection: kind 4 uses helper c and any other kind helper d,
    // both given the direction unchanged.
    switch (this.kind) {
      case 4:
        return androidx.compose.foundation.layout.WindowInsetsSizeKt.c(
                (androidx.compose.foundation.layout.WindowInsets) insets, layoutDirection, density);
      default:
        return androidx.compose.foundation.layout.WindowInsetsSizeKt.d(
                (androidx.compose.foundation.layout.WindowInsets) insets, layoutDirection, density);
    }
  }

  @Override
  public final java.lang.Object constructPrimitive(
      com.google.crypto.tink.Key key) throws java.security.GeneralSecurityException {
    // Kind is not read and the cast is direct, so any other key class, such as XAesGcmKey, fails
    // with ClassCastException before the manager is reached.
    com.google.crypto.tink.aead.XChaCha20Poly1305Key aead = (com.google.crypto.tink.aead.XChaCha20Poly1305Key) key;
    return XChaCha20Poly1305KeyManager.b(aead);
  }

  /**
   * Returns the platform's shared WindowInsets.CONSUMED instance rather than building a new one.
   */
  public static android.view.WindowInsets consumedInsets() {
    return android.view.WindowInsets.CONSUMED;
  }

  /**
   * Plain cast with no conversion: a non-ApkChecksum throws ClassCastException, and null comes
   * back as null.
   */
  public static android.content.pm.ApkChecksum toApkChecksum(Object obj) {
    return (android.content.pm.ApkChecksum) obj;
  }
}
