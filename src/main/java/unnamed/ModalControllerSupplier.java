/*
 * A zero-argument function that holds one modal controller and, on each call, passes it to one of
 * eight static functions picked by kind. Kinds 0 to 3 go to component catalog functions, and kind
 * 4 and above, through the default, go to text modal functions. The controller is captured once,
 * so every invocation acts on the same instance.
 */
package unnamed;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.modal.ModalController;
import com.ibm.events.android.wimbledon.designsystem.components.modal.TextModalKt;

import kotlin.jvm.functions.Function0;

public final class ModalControllerSupplier implements Function0 {
    public final int kind;
    /**
     * Set once in the constructor; the selected function receives this same controller on every
     * call.
     */
    public final ModalController modalController;
    public ModalControllerSupplier(ModalController modalController, int i) {
        this.kind = i;
        this.modalController = modalController;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ComponentCatalogKt.showModalControllerDemo(this.modalController);
            case 1:
                return ComposableSingletons$ComponentCatalogKt.showModalControllerAction(this.modalController);
            case 2:
                return ComposableSingletons$ComponentCatalogKt.openPreviewModal(this.modalController);
            case 3:
                return ComposableSingletons$ComponentCatalogKt.invokeModalPreview(this.modalController);
            // From kind 4 onward, the targets move from the component catalog to the text modal
            // functions.
            case 4:
                return TextModalKt.hideModalFromContent(this.modalController);
            case 5:
                return TextModalKt.hideModalFromPreview(this.modalController);
            case 6:
                return TextModalKt.hideModalFromPreviewAction(this.modalController);
            // Takes kind 7 and any unlisted value, such as 8 or -1.
            default:
                return TextModalKt.hideModalFromBottomSheet(this.modalController);
        }
    }
}
