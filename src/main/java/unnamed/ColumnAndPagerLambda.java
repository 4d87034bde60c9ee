/*
 * A three-argument function with two uses, chosen by the constructor. Kind 0 builds QR
 * bottom-sheet content from a float, a string and a callback, plus the scope, composer and int it
 * receives. Kind 1 passes a pager state, a layout direction and a float, plus three floats from
 * the caller, to PagerDefaults.a and returns that result.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.pager.PagerDefaults;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

import com.ibm.events.android.wimbledon.designsystem.components.qrcode.MyWimQRBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ColumnAndPagerLambda implements Function3 {
    public final int kind;
    public final float fraction;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // In the pager branch all three arguments must be boxed Floats; calling floatValue on a
        // null argument throws NullPointerException.
        switch (this.kind) {
            default: {
                return PagerDefaults.a((PagerState)this.first, (LayoutDirection)this.second, this.fraction, ((Float)o).floatValue(), ((Float)o2).floatValue(), ((Float)o3).floatValue());
            }
            case 0: {
                return MyWimQRBottomSheetKt.qrSheetContent(this.fraction, (String)this.first, (Function0)this.second, (ColumnScope)o, (Composer)o2, (int)o3);
            }
        }
    }

    public ColumnAndPagerLambda(final PagerState first, final LayoutDirection second, final float fraction) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.fraction = fraction;
    }
    
    /**
     * Here first holds a String and second a Function0, unlike the pager constructor, which stores
     * a PagerState and a LayoutDirection in the same fields.
     */
    public ColumnAndPagerLambda(final float fraction, final String first, final Function0 second) {
        super();
        this.kind = 0;
        this.fraction = fraction;
        this.first = first;
        this.second = second;
    }
}
