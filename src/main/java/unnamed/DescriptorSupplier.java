/*
 * Defers one of three accessor calls on a serial descriptor until invoke(), for callers that need
 * a Function0 rather than an immediate value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DescriptorSupplier implements Function0 {
   // Selects which descriptor accessor invoke() forwards to.
   public final int kind;
   public final PluginGeneratedSerialDescriptor descriptor;

   public DescriptorSupplier(PluginGeneratedSerialDescriptor descriptor, int kind) {
      this.kind = kind;
      this.descriptor = descriptor;
   }

   @Override
   public final Object invoke() {
      switch(kind) {
            case 0: return PluginGeneratedSerialDescriptor.c(descriptor);
            case 1: return PluginGeneratedSerialDescriptor.b(descriptor);
            // Every kind other than 0 and 1 uses this accessor.
            default: return PluginGeneratedSerialDescriptor.a(descriptor);
         }
   }
}
