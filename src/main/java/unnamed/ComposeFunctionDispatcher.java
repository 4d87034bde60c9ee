/*
 * Maps one int, fixed at construction, to one of thirty static one-argument functions, so a single
 * class can stand in for many Function1 lambdas. invoke casts its argument to the type that
 * function takes and returns the function's result unchanged. Cases 0 to 8 go to gesture helpers
 * over Offset, PointerInputChange, PointerType or Velocity. Cases 9 to 11 go to drawer helpers, 12
 * to 22 to draws-screen callbacks, and the rest to dropdown, details, shortlist and consent-screen
 * callbacks.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.Draggable2DElement;
import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Velocity;

import com.ibm.events.android.wimbledon.designsystem.components.DropdownKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropdownInputFieldKt;
import com.ibm.events.android.wimbledon.draws.DrawsScreenKt;
import com.ibm.events.android.wimbledon.onboarding.emailconsent.EmailConsentScreenKt;
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem;
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistKt;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposeFunctionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; it never changes after construction, so an instance always
     * calls the same target.
     */
    public final int kind;

    public ComposeFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // If the argument's type does not match the chosen kind, the cast throws
        // ClassCastException before the target runs; a null argument passes every cast.
        switch (kind) {
            case 0:
                // Cases 0 to 3 all take an Offset but call four distinct helpers, so only the kind
                // value tells them apart.
                return DragGestureDetectorKt.r((Offset) obj);
            case 1:
                return DragGestureDetectorKt.q((Offset) obj);
            case 2:
                return DragGestureDetectorKt.g((Offset) obj);
            case 3:
                return DragGestureDetectorKt.j((Offset) obj);
            case 4:
                // Case 4 takes a PointerInputChange rather than an Offset.
                return DragGestureDetectorKt.m((PointerInputChange) obj);
            case 5:
                // Cases 5 and 8 both take a PointerType but call helpers on two different element
                // classes.
                return Draggable2DElement.a((PointerType) obj);
            case 6:
                return Draggable2DKt.a((Offset) obj);
            case 7:
                return Draggable2DKt.c((Velocity) obj);
            case 8:
                return DraggableElement.a((PointerType) obj);
            case 9:
                // Cases 9 to 11 handle drawer values: BottomDrawerValue for 9 and DrawerValue for
                // 10 and 11.
                return DrawerKt.g((BottomDrawerValue) obj);
            case 10:
                return DrawerKt.i((DrawerValue) obj);
            case 11:
                return DrawerState.b((DrawerValue) obj);
            case 12:
                // Cases 12 to 22 go to draws-screen functions; 14, 15 and 20 take a Float and the
                // others take a String.
                return DrawsScreenKt.emptyStubTitle((String) obj);
            case 13:
                return DrawsScreenKt.emptyStubLabel((String) obj);
            case 14:
                return DrawsScreenKt.onHeaderHeightChanged((Float) obj);
            case 15:
                return DrawsScreenKt.onHeaderOffset((Float) obj);
            case 16:
                return DrawsScreenKt.drawsScreenLoadingPreview((String) obj);
            case 17:
                return DrawsScreenKt.loadingPreviewLabel((String) obj);
            case 18:
                return DrawsScreenKt.invokeEmptyPreviewLambda((String) obj);
            case 19:
                return DrawsScreenKt.emptyPreviewLabel((String) obj);
            case 20:
                return DrawsScreenKt.invokeHeaderSizeLambda((Float) obj);
            case 21:
                return DrawsScreenKt.successPreviewLabel((String) obj);
            case 22:
                return DrawsScreenKt.successPreviewClick((String) obj);
            case 23:
                // Case 23 passes the argument without a cast, so it accepts an object of any type.
                return DropdownInputFieldKt.noOpCallback(obj);
            case 24:
                return DropdownInputFieldKt.noOpStringCallback((String) obj);
            case 25:
                return DropdownKt.returnUnitForList((List) obj);
            case 26:
                return EditMyDetailsScreenKt.ignoreValue((String) obj);
            case 27:
                return EditorialShortlistKt.onPreviewItemClick((EditorialShortlistItem) obj);
            case 28:
                return EmailConsentScreenKt.savingConsentSemantics((SemanticsPropertyReceiver) obj);
            // Every kind above 28, and any negative kind, ends up here and needs a
            // SemanticsPropertyReceiver.
            default:
                return EmailConsentScreenKt.consentTextSemantics((SemanticsPropertyReceiver) obj);
        }
    }
}
