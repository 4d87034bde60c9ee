/*
 * Captures a long and, on invoke(), hands it to one of three unrelated calls picked by kind,
 * returning that call's result. The value is fixed at construction, so every invoke passes the
 * same number.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;

import coil3.memory.MemoryCache;

import com.apollographql.cache.normalized.memory.internal.store.MonotonicTickerKt;

import kotlin.jvm.functions.Function0;

public final class LongValueSupplier implements Function0 {
   // Selects which factory invoke() forwards to.
   public final int kind;
   public final long value;

   public LongValueSupplier(long value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(kind) {
         case 0: return ContextMenuPopupPositionProvider.a(value);
         case 1: return MemoryCache.Builder.b(value);
         // Any kind except 0 and 1 ends here.
         default: return MonotonicTickerKt.a(value);
      }
   }
}
