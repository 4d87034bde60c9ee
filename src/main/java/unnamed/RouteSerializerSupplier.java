/*
 * Defers a call on a captured route serializer until invoke. Invoke passes it to
 * RouteSerializerKt.e for variant 0 and to RouteSerializerKt.b for any other variant.
 */
package unnamed;

import androidx.navigation.serialization.RouteSerializerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

// Shared supplier; variant selects which route serializer helper runs.
public final class RouteSerializerSupplier implements Function0 {
    public final int variant;
    public final KSerializer serializer;

    /**
     * The serializer is stored as given, and invoke adds no check before handing it on.
     */
    public RouteSerializerSupplier(KSerializer serializer, int variant) {
        this.variant = variant;
        this.serializer = serializer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RouteSerializerKt.e(this.serializer);
            default:
                return RouteSerializerKt.b(this.serializer);
        }
    }
}
