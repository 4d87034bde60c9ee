/*
 * Implements MarqueeSpacing by forwarding the stored spacing, the density and both widths to a
 * static: BasicMarqueeKt.a when kind is 0, MarqueeSpacing.Companion.a for any other kind,
 * returning that static's int.
 */
package unnamed;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class MarqueeSpacingLambda implements MarqueeSpacing {
	public final float spacing;
	public final int kind;
	public MarqueeSpacingLambda(float spacing, int i) {
		this.kind = i;
		this.spacing = spacing;
	}

	@Override
	public final int calculateSpacing(Density density, int contentWidth, int containerWidth) {
		switch (kind) {
			case 0:
				return BasicMarqueeKt.a(spacing, density, contentWidth, containerWidth);
            default:
				return MarqueeSpacing.Companion.a(spacing, density, contentWidth, containerWidth);
        }
    }
}
