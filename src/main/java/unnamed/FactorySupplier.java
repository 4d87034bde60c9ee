/*
 * Produces a value on each get call according to kind, so one class can back thirteen different
 * Guava suppliers. Kinds 0, 6, 7, 8 and the default construct a new object on every call, and kind
 * 9 reads the calling thread. The remaining kinds return whatever their static factory gives.
 */
package unnamed;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.effect.DefaultGlObjectsProvider;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.SimpleBitmapLoader;
import androidx.media3.transformer.DefaultAudioMixer;

import com.getstoryteller.media3.exoplayer.DefaultLoadControl;
import com.getstoryteller.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

// Supplies one of several default objects, chosen by kind.
public final class FactorySupplier implements Supplier {
  public final int kind;
  public FactorySupplier(int kind) {
    this.kind = kind;
  }
  @Override public final Object get() {
    // Kinds 1 and 2, 4 and 5, and 6 and 7 are pairs that pick the same kind of object from either
    // the androidx.media3 package or the com.getstoryteller.media3 package.
    switch (kind) {
      case 0:
        return new DefaultAudioMixer.Factory();
      case 1:
        return DataSourceBitmapLoader.b();
      case 2:
        return com.getstoryteller.media3.datasource.DataSourceBitmapLoader.c();
      case 3:
        return DefaultMediaNotificationProvider.a();
      case 4:
        return DefaultPlaybackSessionManager.a();
      case 5:
        return androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager.a();
      case 6:
        return new DefaultLoadControl();
      case 7:
        return new androidx.media3.exoplayer.DefaultLoadControl();
      case 8:
        return new DefaultGlObjectsProvider();
      case 9:
        // Evaluated on each get, so this returns the thread calling get, not the thread that
        // created the supplier.
        return Thread.currentThread();
      case 10:
        return SimpleBitmapLoader.c();
      case 11:
        return Striped.b();
      // Any kind other than 0 to 11 yields a new ReentrantReadWriteLock, a separate one per call.
      default:
        return new ReentrantReadWriteLock();
    }
  }
}
