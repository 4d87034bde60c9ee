/*
 * Stateless helpers that each wrap a short run of library calls. They cover Compose node updates
 * and trace checks, vector path building, reflective property references, saved-state access,
 * Media3 format building, Firebase protobuf field tags, string assembly and Bouncy Castle provider
 * registration. No helper keeps state between calls. Several change the builder, map or composer
 * passed in and return that object or a related value, so callers see those changes in place.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.Format
import androidx.media3.common.util.Log
import androidx.savedstate.SavedStateReader
import androidx.savedstate.SavedStateWriter
import androidx.savedstate.read
import androidx.savedstate.write
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.ranges.IntRange
import kotlin.reflect.KMutableProperty1
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

/**
 * Small shared helpers for Compose node updates, paths, media formats,
 * encoders, saved state and crypto provider registration.
 */
object ComposeInteropHelpers {

    /**
     * Runs block before endNode so the block's content is emitted inside the node being closed.
     * The returned flag only reports whether a trace is running and says nothing about the block.
     */
    fun invokeAndEndNode(composer: Composer, changed: Int, block: (Composer, Int) -> Unit):
        Boolean {
        block(composer, changed)
        composer.endNode()
        return isTraceInProgress()
    }

    /**
     * Same as invokeAndEndNode but closes no node, so a caller that opened one must close it
     * itself.
     */
    fun invokeTraced(composer: Composer, flags: Int, block: (Composer, Int) -> Unit): Boolean {
        block(composer, flags)
        return isTraceInProgress()
    }

    /**
     * Reads the node-kind bit mask aggregated at the head of the node's modifier chain, which
     * therefore summarizes the whole chain.
     */
    fun getAggregateChildKinds(node: LayoutNode): Int =
        node.nodes.head.aggregateChildKindSet

    /**
     * Uses integer division of the free space. For example, selfSize 100, child width 40 and
     * alignment 2 give 30. A child wider than selfSize gives a negative offset, and alignment 0
     * throws ArithmeticException.
     */
    fun computeCenteredOffset(selfSize: Int, child: Placeable, alignment: Int): Int =
        (selfSize - child.width) / alignment

    fun setMeasureAndDensity(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        measurePolicy: MeasurePolicy,
        composer2: Composer,
        density: Density,
    ): ComposeUiNode.(LayoutDirection) -> Unit {
        // Updater.set applies a value only when inserting or when it differs from the stored one.
        // The layout-direction setter is returned unapplied for the caller to use.
        Updater<ComposeUiNode>(composer).set(measurePolicy, companion.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer2).set(density, companion.SetDensity)
        return companion.SetLayoutDirection
    }

    fun setViewConfiguration(
        updater: ComposeUiNode.Companion,
        composer: Composer,
        viewConfiguration: ViewConfiguration,
        composer2: Composer,
        composer4: Composer,
    ): SkippableUpdater<ComposeUiNode> {
        Updater<ComposeUiNode>(composer).set(viewConfiguration, updater.SetViewConfiguration)
        // Marks the current group on composer2 as reusable before the SkippableUpdater over
        // composer4 is returned for further updates.
        composer2.enableReusing()
        return SkippableUpdater(composer4)
    }

    fun createMutableProperty(
        javaClass: Class<*>,
        objectInstance: String,
        objectInstance2: String,
        typeParams: Int,
    ): KMutableProperty1<*, *> =
        run {
            // Wraps the four arguments in a mutable property reference and passes it through
            // Reflection, which returns it as a KMutableProperty1.
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(javaClass, objectInstance, objectInstance2, typeParams)
            )
        }

    fun addInspectorProperty(
        addend: Float,
        adder: ValueElementSequence,
        className: String,
        moduleName: InspectorInfo,
    ): ValueElementSequence {
        // The value is stored under className in adder, but the result is moduleName's own
        // properties sequence, which may be a different object.
        adder.set(className, addend)
        return moduleName.properties
    }

    fun resetAndGetTextLength(sentence: BaseTextPreparedSelection<*>): Int {
        // Clears the selection state's cached x coordinate before the length is read, and the
        // reset does not change the length.
        sentence.state.resetCachedX()
        return sentence.text.length
    }

    /**
     * Starts a subpath at (start, end) and draws a line to that point shifted by (x1, y1). For
     * example, 0, 0, 10, 5 ends at (10, 5). The builder is returned so more commands can follow.
     */
    fun buildMovePath(start: Float, end: Float, x1: Float, y1: Float): PathBuilder {
        return PathBuilder().apply {
            moveTo(start, end)
            lineToRelative(x1, y1)
        }
    }

    fun sizeTimesPlus(v: List<*>, index: Int, version: Int): Int {
        // Plain arithmetic with no checks: size 3, index 4 and version 1 give 13. Large values
        // overflow Int silently.
        return (v.size * index) + version
    }

    fun readSavedState(
        bundle: Bundle?,
        bundleName: String,
        key: String?,
        keyName: String,
        source: Bundle,
    ): SavedStateReader {
        // A null bundle or key throws, and bundleName or keyName is reported as the parameter
        // name. Only source is read afterwards.
        Intrinsics.checkNotNullParameter(bundle, bundleName)
        Intrinsics.checkNotNullParameter(key, keyName)
        // The block returns its own receiver, so the result is the SavedStateReader scoped to
        // source.
        return source.read { this }
    }

    fun writeSavedState(
        bundle: Bundle?,
        bundleName: String,
        key: String?,
        keyName: String,
        source: Bundle,
    ): SavedStateWriter {
        Intrinsics.checkNotNullParameter(bundle, bundleName)
        Intrinsics.checkNotNullParameter(key, keyName)
        // The block returns its receiver, so the result is the SavedStateWriter scoped to source,
        // after the same null checks as readSavedState.
        return source.write { this }
    }

    fun hashShapeScaled(shapeThumb: Shape, thumbWidth: Int, stateName: Int): Int {
        // With hash 7, width 3 and stateName 31 the result is 310, and overflow wraps.
        return (shapeThumb.hashCode() + thumbWidth) * stateName
    }

    fun buildVideoFormat(mimeType: String?, width: Int, height: Int, frameRate: Float, codecs: String?): Format {
        // Builds a Media3 format that carries only these video fields. A null mime type or null
        // codecs leave those fields null.
        return Format.Builder()
            .setSampleMimeType(mimeType)
            .setWidth(width)
            .setHeight(height)
            .setFrameRate(frameRate)
            .setCodecs(codecs)
            .build()
    }

    fun withProtobufTag(fieldNumber: Int, unknownFields: FieldDescriptor.Builder): FieldDescriptor {
        // Attaches a protobuf tag annotation with fieldNumber to the caller's descriptor builder,
        // then builds the descriptor.
        return unknownFields.withProperty(
            AtProtobuf.builder().tag(fieldNumber).build()
        ).build()
    }

    fun concatWithBuilder(p1: String, bool: StringBuilder): String {
        // A new builder is used, so the result is p1 followed by the contents of bool, and bool
        // itself is left unchanged.
        val bytes = StringBuilder(p1)
        return bytes.append(bool).toString()
    }

    fun appendLongAndChar(paramName: Char, paramValue: Long, sb: StringBuilder): String {
        // Appends in place, number before char: 42 and 'x' add 42x, and the result also includes
        // whatever sb already held.
        sb.append(paramValue)
        sb.append(paramName)
        return sb.toString()
    }

    fun addRangeEnd(intRange: Int, rhs: IntRange): Int {
        // rhs.last is the inclusive end, so 0..9 with 5 gives 14. For an empty range, last is
        // still used.
        return rhs.last + intRange
    }

    fun appendDp(lists: StringBuilder, root: String, substitution: Float) {
        // Dp prints as its value with a .dp suffix, so 4f appends 4.0.dp before root.
        lists.append(Dp(substitution).toString())
        lists.append(root)
    }

    fun appendCharAndGet(charSequence: StringBuilder, sb: String, char: Char): String {
        charSequence.append(char)
        val result = charSequence.toString()
        // sb is used only as the name reported if toString returned null.
        Intrinsics.checkNotNullExpressionValue(result, sb)
        return result
    }

    fun scaleAndOffset(paramName: Int, i: Int, paramValue: Int, additionalOffset: Int): Int {
        // Multiplies before the integer division, so 7, 3, 2 and 1 give 21 / 2 + 1 = 11. A
        // paramValue of 0 throws ArithmeticException.
        return (paramName * i) / paramValue + additionalOffset
    }

    fun multiplyAdd(value: Int, factor: Int, offset: Int, extra: Int): Int {
        return value * factor + offset + extra
    }

    fun logWarning(paramName: Int, paramValue: String, tag: String) {
        // The number follows the message with no separator: "count=" and 3 log count=3 under tag.
        Log.w(tag, paramValue + paramName)
    }

    fun addUInt(u: UInt, capacity: Int): UInt {
        // Converts through signed Int and back, so the sum wraps modulo 2^32: UInt.MAX_VALUE plus
        // 1 gives 0.
        return (u.toInt() + capacity).toUInt()
    }

    fun registerOidAlgorithm(initialId: String, name: String, newString: StringBuilder, id: ASN1ObjectIdentifier, provider: ConfigurableProvider): StringBuilder {
        // newString keeps the appended OID and is registered in full as the key mapped to
        // initialId. The returned builder is new and holds only name.
        newString.append(id)
        provider.addAlgorithm(newString.toString(), initialId)
        return StringBuilder().append(name)
    }

    fun addTaggedObject(explicitly: Boolean, tagNo: Int, baseObject: ASN1Set, vector: ASN1EncodableVector) {
        // Wraps baseObject in a DER tagged object with tagNo, explicit or implicit according to
        // explicitly, and appends it to vector.
        return vector.add(
            DERTaggedObject(explicitly, tagNo, baseObject)
        )
    }

    fun putNewList(map: MutableMap<Any?, Any?>, rText: Any?): ArrayList<Any?> {
        // Any list already stored under rText is replaced. The returned list is the one now in the
        // map, so additions to it are seen through the map.
        val list: ArrayList<Any?> = ArrayList()
        map.put(rText, list)
        return list
    }

    fun putNewListInLinkedMap(createdBuckets: LinkedHashMap<Any?, Any?>, rText: Any?): ArrayList<Any?> {
        val list: ArrayList<Any?> = ArrayList()
        // Like putNewList, but the LinkedHashMap keeps insertion order, and a replaced key keeps
        // its original position.
        createdBuckets.put(rText, list)
        return list
    }

    fun buildReflectiveCurve(builder: PathBuilder, reflectiveX1: Float, reflectiveY1: Float, x1: Float, y1: Float): List<PathNode> {
        // Adds a smooth cubic whose first control point mirrors the previous curve's second one,
        // then closes the subpath. It returns all nodes in the builder, not just these.
        builder.reflectiveCurveToRelative(reflectiveX1, reflectiveY1, x1, y1)
        builder.close()
        return builder.nodes
    }
}
