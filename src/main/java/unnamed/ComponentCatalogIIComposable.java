/*
 * Gathers a fixed set of catalog composables behind one Function2, so each can be passed where
 * Compose expects a content lambda taking a Composer and an Int. invoke casts the first argument
 * to Composer and unboxes the second from Integer, then kind picks the target. Kinds 0 to 13 call
 * into ComposableSingletons$ComponentCatalogIIKt, while kinds 14 to 28 and every other value call
 * into ComposableSingletons$ComponentCatalogKt. The chosen call's result is returned unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogIIKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;

import kotlin.jvm.functions.Function2;

/**
 * Besides kind the instance holds no state, so two instances with the same kind behave the same
 * and one instance can be reused across compositions.
 */
public final class ComponentCatalogIIComposable implements Function2 {
    // Selects which catalog entry is rendered.
    public final int kind;

    /**
     * kind is not range-checked here; any value outside 0 to 28, negatives included, later falls
     * through to composeCatalogSection rather than failing.
     */
    public ComponentCatalogIIComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object composeSectionBlock;
        switch (this.kind) {
            // Kinds 0 to 13 all target the second catalog holder; for example, kind 2 calls
            // composeIconBlock with the same composer and unmasked changed value.
            case 0:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeSectionBlock(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 1:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeSpacerBlock(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 2:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeIconBlock(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            // Sample entries are not numbered in letter order: G is kind 3, A is kind 6 and E is
            // kind 9, so an entry's kind must be looked up here, not derived from its name.
            case 3:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeCatalogSampleG(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 4:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeTextBlock(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 5:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeCatalogPreviewBlock(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 6:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeCatalogSampleA(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 7:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeSwitchBlock(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 8:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeBannerBlock(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 9:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeCatalogSampleE(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 10:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeContentBlock(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 11:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeTopBar(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 12:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeDefaultContent(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 13:
                composeSectionBlock = ComposableSingletons$ComponentCatalogIIKt.composeCatalogDetailBlock(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            // From kind 14 the switch moves to the first catalog holder, starting with
            // renderFlagDemo; the changed value is still passed straight through.
            case 14:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.renderFlagDemo(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            // Kinds 15 and 19 reach the two invokeCatalogPreview variants, H and G1, in that
            // order.
            case 15:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewH(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 16:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.composePreviewDates(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 17:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.renderBasicDemo(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 18:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.composePreviewModal(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 19:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.invokeCatalogPreviewG1(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 20:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.composePreviewImageHandler(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 21:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.renderSwitchDemo(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 22:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.composeCatalogPreview(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 23:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.renderScaffoldDemo(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            // Kinds 24 to 28 pair a preview tile with the checkbox, button, chip and badge demos,
            // in that sequence.
            case 24:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.composePreviewTile(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 25:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.renderCheckboxDemo(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 26:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.renderButtonDemo(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 27:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.renderChipDemo(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            case 28:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.renderBadgeDemo(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
            // The default branch covers kind 29 and every unmapped value. A new catalog entry
            // therefore needs its own case above this one; otherwise it would silently render
            // composeCatalogSection.
            default:
                composeSectionBlock = ComposableSingletons$ComponentCatalogKt.composeCatalogSection(composer, ((Integer) changedArg).intValue());
                return composeSectionBlock;
        }
    }
}
