/*
 * Single-argument callback whose selector, fixed at construction, picks one of 29 static helpers
 * from navigation, accessibility semantics, datastore, anchored dragging, external surfaces, SQL
 * statements, animation and annotated text. The object has no state besides the selector. Each
 * invoke casts the argument to the type the chosen helper needs and returns its result.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.core.animation.AnimatorKt;
import androidx.datastore.core.CorruptionException;
import androidx.navigation.ActivityNavigator;

import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import app.cash.sqldelight.driver.android.AndroidStatement;

import com.ibm.events.android.wimbledon.analytics.di.AnalyticsModule;
import com.ibm.events.android.wimbledon.pal.components.tiles.AmenitiesServiceTileKt;
import com.ibm.events.android.wimbledon.videos.ui.AllVideosScreenKt;
import com.ibm.events.android.wimbledon.videos.viewmodel.VideosViewModel;

import kotlin.jvm.functions.Function1;

public final class ComposeReceiverMapper implements Function1 {
    public final int selector;

    public ComposeReceiverMapper(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object argument) {
        // The cast in each case must match the runtime type of the argument; a mismatch throws
        // ClassCastException. For example, selector 20 needs a SurfaceView and selector 21 a
        // Context. Selectors 28 and above, and negative ones, fall to the default annotation
        // helper.
        switch (this.selector) {
            case 0: {
                return ActivityNavigator.c((Context) argument);
            }
            case 1: {
                // Cases 1 and 3 to 6 all take a semantics receiver and differ only in which screen
                // helper fills it in.
                return AllVideosScreenKt.resetTraversalIndex((SemanticsPropertyReceiver) argument);
            }
            case 2: {
                return AllVideosScreenKt.getVideoCategoryKey((VideosViewModel.AllVideosData) argument);
            }
            case 3: {
                return AmenitiesServiceTileKt.hideFromAccessibilityFirst((SemanticsPropertyReceiver) argument);
            }
            case 4: {
                return AmenitiesServiceTileKt.hideFromAccessibilityFourth((SemanticsPropertyReceiver) argument);
            }
            case 5: {
                return AmenitiesServiceTileKt.hideFromAccessibilityThird((SemanticsPropertyReceiver) argument);
            }
            case 6: {
                return AmenitiesServiceTileKt.hideFromAccessibilitySecond((SemanticsPropertyReceiver) argument);
            }
            case 7: {
                // Maps a datastore corruption exception to the value returned by
                // createEmptyPreferences.
                return AnalyticsModule.createEmptyPreferences((CorruptionException) argument);
            }
            case 8: {
                // Selectors 8 to 12 hand a boxed value or pointer type to anchored dragging
                // helpers. Float and Integer are passed boxed, not unboxed.
                return AnchoredDraggableDefaults.a((Float) argument);
            }
            case 9: {
                return AnchoredDraggableKt.c(argument);
            }
            case 10: {
                return AnchoredDraggableKt.e(argument);
            }
            case 11: {
                return AnchoredDraggableKt.b((PointerType) argument);
            }
            case 12: {
                return AnchoredDraggableKt.a((Integer) argument);
            }
            case 13: {
                // Selectors 13 and 15 use the foundation AnchoredDraggableState, while 14 and 16
                // use the material class of the same simple name. The fully qualified name tells
                // the two apart.
                return AnchoredDraggableState.c(argument);
            }
            case 14: {
                return androidx.compose.material.AnchoredDraggableState.b(argument);
            }
            case 15: {
                return AnchoredDraggableState.b(argument);
            }
            case 16: {
                return androidx.compose.material.AnchoredDraggableState.e(argument);
            }
            case 17: {
                return ((AnchoredDraggableState.Companion) null).f(argument);
            }
            case 18: {
                return ((AnchoredDraggableState.Companion) null).e(argument);
            }
            case 19: {
                return ((AnchoredDraggableState.Companion) null).c(argument);
            }
            case 20: {
                return AndroidExternalSurface_androidKt.f((SurfaceView) argument);
            }
            case 21: {
                return AndroidExternalSurface_androidKt.c((Context) argument);
            }
            case 22: {
                return AndroidExternalSurface_androidKt.a((TextureView) argument);
            }
            case 23: {
                // Passes a driver statement to the SQL driver helper d.
                return AndroidSqliteDriver.d((AndroidStatement) argument);
            }
            case 24: {
                return AnimationKt.b((AnimationVector) argument);
            }
            case 25: {
                return AnimationKt.a((AnimationVector) argument);
            }
            case 26: {
                return AnimatorKt.b((Animator) argument);
            }
            case 27: {
                return AnimatorKt.a((Animator) argument);
            }
            default: {
                // The default case expects an AnnotatedString.Annotation argument.
                return AnnotatedStringKt.e((AnnotatedString.Annotation) argument);
            }
        }
    }
}
