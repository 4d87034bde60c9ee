/*
 * Adapts a stored three-argument block to the four-argument shape that lazy layouts and transform
 * gestures call, with kind choosing which library static receives it. Kinds 0 to 3 treat the
 * arguments as an item scope, a boxed Integer index, a Composer and a boxed Integer changed mask,
 * for grid, interval list, list scope and staggered grid content. Kinds 4 and above treat them as
 * Offset, Float, Offset, Float and go through TransformableStateKt.b or a.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ItemContentLambda implements Function4 {
	/**
	 * The item or transform lambda; it is never called here directly, only handed to the selected
	 * static together with the unpacked arguments.
	 */
	public final Function3 block;
	public final int kind;
	public ItemContentLambda(Function3 function, int i) {
		this.kind = i;
		this.block = function;
	}

	@Override
	public final Object invoke(Object scope, Object index, Object composer, Object content) {
		switch (kind) {
			case 0:
				LazyGridItemScope gridItemScope = (LazyGridItemScope) scope;
				int gridIndex = (Integer)index;
				Composer gridComposer = (Composer)composer;
				// Unboxing throws NullPointerException if null is passed here, and a mistyped
				// argument throws ClassCastException before the block is reached.
				int gridChanged = (Integer)content;
                return LazyGridIntervalContent.d(this.block, gridItemScope, gridIndex, gridComposer, gridChanged);
            case 1:
				LazyItemScope intervalItemScope = (LazyItemScope) scope;
				int intervalIndex = (Integer)index;
				Composer intervalComposer = (Composer)composer;
				int intervalChanged = (Integer)content;
                return LazyListIntervalContent.f(this.block, intervalItemScope, intervalIndex, intervalComposer, intervalChanged);
            case 2:
				LazyItemScope itemScope = (LazyItemScope)scope;
				int listIndex = (Integer)index;
				Composer listComposer = (Composer)composer;
				int listChanged = (Integer)content;
                return LazyListScope.c(this.block, itemScope, listIndex, listComposer, listChanged);
            case 3:
                LazyStaggeredGridItemScope staggeredGridItemScope = (LazyStaggeredGridItemScope)scope;
                int staggeredIndex = (Integer)index;
                Composer staggeredComposer = (Composer)composer;
                int staggeredChanged = (Integer)content;
                return LazyStaggeredGridIntervalContent.d(this.block, staggeredGridItemScope, staggeredIndex, staggeredComposer, staggeredChanged);
            case 4:
                // Kind 4 calls b and every kind from 5 on calls a, with identical argument lists;
                // for example kind 7 behaves like kind 5.
                Offset centroid = (Offset)scope;
                float zoomChange = (Float)index;
                Offset panChange = (Offset)composer;
                float rotationChange = (Float)content;
                return TransformableStateKt.b(this.block, centroid, zoomChange, panChange, rotationChange);
            default:
				Offset transformCentroid = (Offset)scope;
				float transformZoom = (Float)index;
				Offset transformPan = (Offset)composer;
				float transformRotation = (Float)content;
                return TransformableStateKt.a(this.block, transformCentroid, transformZoom, transformPan, transformRotation);
        }
    }
}
