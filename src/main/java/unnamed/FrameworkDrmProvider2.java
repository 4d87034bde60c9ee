/*
 * Supplies ExoMediaDrm instances on request by passing the scheme UUID straight to
 * FrameworkMediaDrm.b and returning its result. The provider keeps no state of its own.
 */
package unnamed;

import com.getstoryteller.media3.exoplayer.drm.ExoMediaDrm;
import com.getstoryteller.media3.exoplayer.drm.FrameworkMediaDrm;

import java.util.UUID;

public final class FrameworkDrmProvider2 implements ExoMediaDrm.Provider {
    @Override // com.getstoryteller.media3.exoplayer.drm.ExoMediaDrm.Provider
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.b(uuid);
    }
}
