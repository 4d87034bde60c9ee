/*
 * Stateless static helpers of several kinds: Composer call pairs that close nodes or groups and
 * report whether tracing is on, node setup steps that apply one setter and hand back the next, int
 * and double arithmetic and hash combiners, string building from mixed values, and crypto provider
 * registration. No fields are kept. The only shared state is what callers pass in, chiefly
 * StringBuilders that several helpers append to in place, and Composers whose node and group order
 * must match what the caller opened.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.google.android.gms.measurement.internal.zzic;

import java.io.IOException;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonElement;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * Small helpers shared by several call sites.
 */
public abstract class ComposeStringHelpers {
  /**
   * Ends two nodes in a row, so the caller must have two open nodes. The trace flag is read only
   * after both ends.
   */
  public static boolean endTwoNodes(Composer composer) {
    composer.endNode();
    composer.endNode();
    return ComposerKt.isTraceInProgress();
  }

  /**
   * Plain int addition that wraps on overflow; for example, Integer.MAX_VALUE plus 1, 0 and 0
   * gives Integer.MIN_VALUE.
   */
  public static int sumFour(int n, int n2, int n3, int n4) {
    return n + n2 + n3 + n4;
  }

  /**
   * Sends value through the logger's zzaV().zze() chain to zza. logEvent takes the same path with
   * zzb() in place of zze().
   */
  public static void logWarning(zzic logger, String value) {
    logger.zzaV().zze().zza(value);
  }

  /**
   * Ends the innermost replace group before the node that encloses it, the reverse of their start
   * order, and then reports whether tracing is on.
   */
  public static boolean endReplaceGroupAndNode(Composer composer) {
    composer.endReplaceGroup();
    composer.endNode();
    return ComposerKt.isTraceInProgress();
  }

  /**
   * Linear map in double arithmetic with no rounding; for example, n 5, n2 2, base 3 and offset 1
   * give 3 * 3 + 1 = 10.
   */
  public static double scaleAndOffset(double n, double n2, double base, double offset) {
    return base * (n - n2) + offset;
  }

  /**
   * Integer division truncates toward zero before the offset is added: n 7, base 2, divisor 2 and
   * offset 1 give 5 / 2 = 2, then 3. A divisor of 0 throws ArithmeticException.
   */
  public static int divideOffset(int n, int base, int divisor, int offset) {
    return (n - base) / divisor + offset;
  }

  /**
   * Folds a hash into a running combination: hash 10, offset 31 and multiplier 31 give 41 * 31 =
   * 1271. The int math wraps on overflow, and the generic-type, type and matcher variants below
   * use the same formula.
   */
  public static int hashMethod(MethodDescription methodDescription, int offset, int multiplier) {
    return (methodDescription.hashCode() + offset) * multiplier;
  }

  /**
   * Adds the type's operand stack slot count, which is 0 for void, 2 for long or double and 1
   * otherwise; for example, start 1 with a long gives 3.
   */
  public static int stackSizeOffset(TypeDefinition typeDefinition, int start) {
    return start + typeDefinition.getStackSize().getSize();
  }

  public static int hashTypeGeneric(TypeDescription.Generic generic, int offset, int multiplier) {
    return (generic.hashCode() + offset) * multiplier;
  }

  public static int hashType(TypeDescription typeDescription, int offset, int multiplier) {
    return (typeDescription.hashCode() + offset) * multiplier;
  }

  public static int hashMatcher(ElementMatcher elementMatcher, int offset, int multiplier) {
    return (elementMatcher.hashCode() + offset) * multiplier;
  }

  /**
   * Builds prefix, then number, then suffix, regardless of parameter order: 3, "[" and "]" give
   * "[3]".
   */
  public static String concatInt(int value, String prefix, String suffix) {
    return new StringBuilder(prefix).append(value).append(suffix).toString();
  }

  /**
   * Appends to the caller's builder, which keeps the added text, and returns a snapshot of it. A
   * null message is appended as the text null.
   */
  public static String appendMessage(IOException ioException, StringBuilder builder) {
    builder.append(ioException.getMessage());
    return builder.toString();
  }

  /**
   * Uses toString, so the appended text includes the exception's class name as well as any
   * message, unlike appendMessage.
   */
  public static String appendException(Exception exception, StringBuilder builder) {
    builder.append(exception.toString());
    return builder.toString();
  }

  public static String appendIntChar(String prefix, int number, char suffix) {
    return new StringBuilder(prefix).append(number).append(suffix).toString();
  }

  public static String appendMethod(String prefix, MethodDescription method) {
    return new StringBuilder(prefix).append(method).toString();
  }

  /**
   * Puts the type's string form first and suffix after it, the reverse of the parameter order. A
   * null type yields the text null.
   */
  public static String concatType(String suffix, TypeDescription type) {
    return type + suffix;
  }

  /**
   * Appends the fully qualified name of the runtime class, not the declared type. A null
   * cipherParameters throws NullPointerException.
   */
  public static String concatClassName(String base, CipherParameters cipherParameters) {
    return base.concat(cipherParameters.getClass().getName());
  }

  public static String appendBool(String base, boolean value) {
    return new StringBuilder(base).append(value).toString();
  }

  /**
   * Mutates the caller's builder; for example, value 1.5f with suffix '%' appends 1.5%.
   */
  public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  public static String appendBoolString(StringBuilder builder, boolean value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  /**
   * Appends the prefix to the caller's builder before registering, so that builder's whole
   * content, not just the prefix, becomes the last argument to addAlgorithm. The caller's builder
   * keeps that text, and a fresh empty builder is returned for the next entry.
   */
  public static StringBuilder registerAlgorithm(String prefix, String legacyName, StringBuilder builder, ASN1ObjectIdentifier keyOid, ConfigurableProvider provider) {
    builder.append(prefix);
    provider.addAlgorithm(legacyName, keyOid, builder.toString());
    return new StringBuilder();
  }

  /**
   * Registers prefix and legacyName under oid first, then returns a new builder already holding
   * mapToProvider for the caller to extend.
   */
  public static StringBuilder registerAlgorithmThenAppend(ConfigurableProvider provider, String prefix, String legacyName, String mapToProvider, ASN1ObjectIdentifier oid) {
    provider.addAlgorithm(prefix, oid, legacyName);
    return new StringBuilder().append(mapToProvider);
  }

  /**
   * Returning an exception lets a caller write throw before the call, so the compiler treats the
   * branch as ending. The returned object is created only if the helper returns normally.
   */
  public static KotlinNothingValueException throwNullCheck(String message) {
    InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
    return new KotlinNothingValueException();
  }

  /**
   * Applies the measure policy through composer and the resolved locals through composer2, then
   * returns the composite key hash setter as the next setter to apply.
   */
  public static Function2 setMeasurePolicyNode(ComposeUiNode.Companion composeUiNodeCompanion, Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap localMap) {
    Updater.set_impl_2(composer, policy, composeUiNodeCompanion.getSetMeasurePolicy());
    Updater.set_impl_2(composer2, localMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
    return composeUiNodeCompanion.getSetCompositeKeyHash();
  }

  /**
   * Initialises the composite key hash to n on composer, runs the deactivated-node check on
   * composer2, and returns the modifier setter as the next step.
   */
  public static Function2 initNode(ComposeUiNode.Companion composeUiNodeCompanion, Composer composer, Integer n, Composer composer2) {
    Updater.init_impl_2(composer, n, composeUiNodeCompanion.getSetCompositeKeyHash());
    Updater.reconcile_impl(composer2, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
    return composeUiNodeCompanion.getSetModifier();
  }

  /**
   * Stores value, boxed as an Integer, in the remembered slot first, then applies block with
   * applyValue to the current node.
   */
  public static void applyRemembered(int value, Composer composer, int applyValue, Function2 block) {
    composer.updateRememberedValue(value);
    composer.apply(applyValue, block);
  }

  public static void logEvent(zzic logger, String message) {
    logger.zzaV().zzb().zza(message);
  }

  /**
   * Writes the Kotlin simple name of type, then separator, then the simple name of element's
   * runtime class, then suffix. A class with no simple name, such as an anonymous one, appends
   * null.
   */
  public static void appendSimpleNames(Class type, StringBuilder builder, String separator, JsonElement element, String suffix) {
    builder.append(Reflection.getOrCreateKotlinClass(type).getSimpleName());
    builder.append(separator);
    builder.append(Reflection.getOrCreateKotlinClass(element.getClass()).getSimpleName());
    builder.append(suffix);
  }

  /**
   * Appends the three strings in order to the caller's builder and returns nothing; the builder
   * keeps the text.
   */
  public static void appendThree(StringBuilder builder, String first, String second, String third) {
    builder.append(first);
    builder.append(second);
    builder.append(third);
  }
}
