/*
 * Bundles several one-argument callbacks that all need the same captured collection into a single
 * Function1 class. The constructor stores the collection and a kind code. Each invoke passes that
 * collection, plus the incoming argument, to the static helper that the code selects, and returns
 * the helper's result unchanged.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import app.cash.sqldelight.db.SqlPreparedStatement;

import com.apollographql.cache.normalized.sql.internal.record.RecordQueries;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$3;

public final class CollectionFunction implements Function1 {
   // Selects which lambda body invoke runs
   public final int kind;
   public final Collection collection;

   /**
    * The kind is not range-checked. Any value outside 0 to 5, including negatives, reaches the
    * default branch.
    */
   public CollectionFunction(Collection collection, int kind) {
      this.kind = kind;
      this.collection = collection;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      switch (kind) {
         case 0:
            return AbstractPersistentList.c(this.collection, arg);
         case 1:
            return AbstractPersistentList.b(this.collection, arg);
         case 2:
            return PersistentVectorBuilder.a(this.collection, arg);
         case 3:
            // The argument is cast before the call. A value of the wrong type throws
            // ClassCastException here, not inside the helper.
            return RecordQueries.h(this.collection, (SqlPreparedStatement)arg);
         case 4:
            return SequencesKt___SequencesKt$minus$3.a(this.collection, arg);
         case 5:
            // Kinds 5 and default narrow the argument to List and Set respectively, matching each
            // helper's parameter.
            return SnapshotStateList.d(this.collection, (List)arg);
         default:
            return SnapshotStateSet.c(this.collection, (Set)arg);
      }
   }
}
