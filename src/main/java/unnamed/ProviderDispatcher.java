/*
 * Implements seven unrelated single-method interfaces in one class, and each interface method
 * forwards to a static helper. The kind field picks the helper only in evaluate, get and prepare,
 * while inOrder, onError and serializeKey ignore it, so every instance behaves alike through them.
 * The static methods are independent accessors that read a field of an Android platform object, or
 * cast or type-test a value, and they share no state with instances.
 */
package unnamed;

import android.app.Person;
import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.media.DrmInitData;
import android.media.MediaFormat;
import android.media.MediaParser;
import android.text.PrecomputedText;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.PassthroughShaderProgram;

import com.getstoryteller.media3.extractor.metadata.id3.Id3Decoder;
import com.google.common.truth.MultimapSubject;
import com.google.common.truth.Ordered;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.daead.PredefinedDeterministicAeadParameters;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;

import java.security.GeneralSecurityException;
import java.util.UUID;

import org.mockito.MockedConstruction;
import org.mockito.Mockito;

public final class ProviderDispatcher
    implements MockedConstruction.MockInitializer,
        Id3Decoder.FramePredicate,
        androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate,
        Ordered,
        TinkBugException.ThrowingSupplier,
        KeySerializer.KeySerializationFunction,
        GlShaderProgram.ErrorListener {

  // Selects which delegate the interface methods forward to.
  public final int kind;

  public ProviderDispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * Reads the public timeMicros field directly, so a null seek point throws NullPointerException.
   */
  public static long getSeekPointTimeMicros(MediaParser.SeekPoint seekPoint) {
    return seekPoint.timeMicros;
  }

  @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
  public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
    switch (this.kind) {
      case 3:
        return com.getstoryteller.media3.extractor.mp3.Mp3Extractor.a(majorVersion, id0, id1, id2, id3);
      default:
        return androidx.media3.extractor.mp3.Mp3Extractor.c(majorVersion, id0, id1, id2, id3);
    }
  }

  @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
  public final Object get() throws GeneralSecurityException {
    // Kind 6 returns the registry helper's result, and kinds 20 to 28 each map to a different
    // PredefinedAeadParameters helper. For example, kind 24 returns PredefinedAeadParameters.h().
    // Any other kind falls to the deterministic AEAD helper, and the throws clause matches
    // ThrowingSupplier.
    switch (this.kind) {
      case 6:
        return MutableSerializationRegistry.a();
      case 20:
        return PredefinedAeadParameters.e();
      case 21:
        return PredefinedAeadParameters.i();
      case 22:
        return PredefinedAeadParameters.g();
      case 23:
        return PredefinedAeadParameters.b();
      case 24:
        return PredefinedAeadParameters.h();
      case 25:
        return PredefinedAeadParameters.a();
      case 26:
        return PredefinedAeadParameters.c();
      case 27:
        return PredefinedAeadParameters.f();
      case 28:
        return PredefinedAeadParameters.d();
      default:
        return PredefinedDeterministicAeadParameters.a();
    }
  }

  @Override // com.google.common.truth.Ordered
  public final void inOrder() {
    MultimapSubject.d();
  }

  @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
  public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
    PassthroughShaderProgram.b(videoFrameProcessingException);
  }

  @Override // org.mockito.MockedConstruction.MockInitializer
  public final void prepare(Object mock, MockedConstruction.Context context) {
    // Kinds 0 and 1 each have their own Mockito helper, and every other kind, for example 2, uses
    // Mockito.a. The mock and context are passed on unchanged.
    switch (this.kind) {
      case 0:
        Mockito.e(mock, context);
        return;
      case 1:
        Mockito.g(mock, context);
        return;
      default:
        Mockito.a(mock, context);
        return;
    }
  }

  @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
  public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess)
      throws GeneralSecurityException {
    // Accepts only LegacyProtoKey instances, so any other Key type raises ClassCastException
    // before serialization. The access token is handed through unchanged.
    return ((LegacyProtoKey) key).getSerialization(secretKeyAccess);
  }

  /**
   * An unchecked cast: a value of another type throws ClassCastException, while null passes
   * through as null.
   */
  public static Person asPerson(Object value) {
    return (Person) value;
  }

  /**
   * Same cast rule as asPerson: a wrong type throws and null is returned as null.
   */
  public static MediaParser.InputReader asInputReader(Object value) {
    return (MediaParser.InputReader) value;
  }

  /**
   * Returns false for null, since instanceof never matches null.
   */
  public static boolean isPrecomputedText(Object value) {
    return value instanceof PrecomputedText;
  }

  /**
   * This accessor and the three after it read public fields of platform objects directly and throw
   * NullPointerException when given null.
   */
  public static DrmInitData getDrmInitData(MediaParser.TrackData trackData) {
    return trackData.drmInitData;
  }

  public static MediaFormat getMediaFormat(MediaParser.TrackData trackData) {
    return trackData.mediaFormat;
  }

  public static UUID getUuid(DrmInitData.SchemeInitData schemeInitData) {
    return schemeInitData.uuid;
  }

  public static SigningInfo getSigningInfo(PackageInfo packageInfo) {
    return packageInfo.signingInfo;
  }
}
