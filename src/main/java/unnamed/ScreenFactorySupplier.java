/*
 * Supplies a value on demand through Function0, with the integer kind choosing among thirty
 * zero-argument factories. These are screen state initialisers, createSerializer calls on route
 * and model types, and defaults from Compose material, the Compose runtime, the SQLite framework
 * wrapper, Apollo's normalized cache and Coil's image loader builder. Apart from kind the object
 * holds no state, so each call simply re-runs the chosen factory.
 */
package unnamed;

import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.runtime.HostDefaultProviderKt;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import coil3.ImageLoader;

import com.apollographql.cache.normalized.GarbageCollectionKt;
import com.ibm.events.android.core.dataservices.model.GroupedProperty;
import com.ibm.events.android.wimbledon.designsystem.components.DropdownKt;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.galleries.navigation.GalleriesBaseRoute;
import com.ibm.events.android.wimbledon.galleries.navigation.GalleriesRoute;
import com.ibm.events.android.wimbledon.home.navigation.HomeBaseRoute;
import com.ibm.events.android.wimbledon.home.navigation.HomeRoute;
import com.ibm.events.android.wimbledon.map.ui.GoogleMapRendererKt;
import com.ibm.events.android.wimbledon.more.navigation.HelpRoute;
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentScreenKt;
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationScreenKt;
import com.ibm.events.android.wimbledon.onboarding.forgotpassoword.ForgotPasswordScreenKt;
import com.ibm.events.android.wimbledon.onboarding.navigation.ForgotPasswordRoute;
import com.ibm.events.android.wimbledon.pal.components.EmbeddedVideoKt;
import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewerKt;
import com.ibm.events.android.wimbledon.players.navigation.FavouritePlayerSelectionRoute;
import com.ibm.events.android.wimbledon.settings.navigation.EditMyDetailsRoute;

import kotlin.jvm.functions.Function0;

public final class ScreenFactorySupplier implements Function0 {
    /**
     * Kinds 0 to 28 each have their own factory. 29, larger values and negative values all reach
     * the default ImageLoader.Builder branch.
     */
    public final int kind;

    public ScreenFactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 each call a separate draws screen factory. Every call runs the
                // factory again rather than reusing an earlier result.
                return DrawsScreenKt.initialState();
            case 1:
                return DrawsScreenKt.initialSelection();
            case 2:
                return DrawsScreenKt.initialFilter();
            case 3:
                return DropdownKt.initialExpanded();
            case 4:
                // Kinds 4, 13, 14, 18, 19 and 23 to 26 return createSerializer results rather than
                // state values, so callers must cast the Object result according to the kind they
                // built.
                return EditMyDetailsRoute.createSerializer();
            case 5:
                // Kinds 5 and 6, 11 and 12, 16 and 17, and 20 and 21 each call two different
                // factories of one class, so neighbouring kinds are not interchangeable.
                return ElevationOverlayKt.a();
            case 6:
                return ElevationOverlayKt.b();
            case 7:
                return EmailConsentScreenKt.initialConsentState();
            case 8:
                return EmbeddedVideoKt.initialPlaybackState();
            case 9:
                return EnableNotificationScreenKt.initialPermissionState();
            case 10:
                return ExposedDropdownMenuDefaults.c();
            case 11:
                return ExposedDropdownMenuPopup_androidKt.a();
            case 12:
                return ExposedDropdownMenuPopup_androidKt.f();
            case 13:
                return FavouritePlayerSelectionRoute.createSerializer();
            case 14:
                return ForgotPasswordRoute.createSerializer();
            case 15:
                return ForgotPasswordScreenKt.initialEmailState();
            case 16:
                return FrameworkSQLiteDatabase.d();
            case 17:
                return FrameworkSQLiteDatabase.a();
            case 18:
                return GalleriesBaseRoute.createSerializer();
            case 19:
                return GalleriesRoute.createSerializer();
            case 20:
                return GarbageCollectionKt.b();
            case 21:
                return GarbageCollectionKt.a();
            case 22:
                return GoogleMapRendererKt.initialCameraState();
            case 23:
                return GroupedProperty.createSerializer();
            case 24:
                return HelpRoute.createSerializer();
            case 25:
                return HomeBaseRoute.createSerializer();
            case 26:
                return HomeRoute.createSerializer();
            case 27:
                return HostDefaultProviderKt.a();
            case 28:
                return ImageGalleryViewerKt.initialPageState();
            default:
                // This is the default branch for any unlisted kind, so an out-of-range kind yields
                // this factory's value instead of throwing.
                return ImageLoader.Builder.f();
        }
    }
}
