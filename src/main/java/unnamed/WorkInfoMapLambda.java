/*
 * Binds a RawWorkInfoDao_Impl and a SQLiteConnection, so that invoking with an ArrayMap runs one
 * of two DAO helpers on that connection and returns the helper's result.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkInfoMapLambda implements Function1 {
   public final SQLiteConnection connection;
   public final RawWorkInfoDao_Impl dao;
   public final int kind;

   public WorkInfoMapLambda(RawWorkInfoDao_Impl dao, SQLiteConnection connection, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.connection = connection;
   }

   @Override
   public final Object invoke(Object map) {
      // Kind 0 selects helper e and any other kind helper a; an argument that is not an ArrayMap
      // throws ClassCastException.
      switch(this.kind) {
      case 0:
         return RawWorkInfoDao_Impl.e(this.dao, this.connection, (ArrayMap)map);
      default:
         return RawWorkInfoDao_Impl.a(this.dao, this.connection, (ArrayMap)map);
      }
   }
}
