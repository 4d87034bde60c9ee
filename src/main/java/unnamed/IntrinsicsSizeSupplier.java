/*
 * Returns one of two float measurements from a captured MultiParagraphIntrinsics, boxed as Float
 * to fit Function0. Kind 0 uses the static b accessor and any other kind uses a, read fresh on
 * each invoke.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;

import kotlin.jvm.functions.Function0;

public final class IntrinsicsSizeSupplier implements Function0 {
    public final int kind;
    public final MultiParagraphIntrinsics intrinsics;

    public IntrinsicsSizeSupplier(MultiParagraphIntrinsics multiParagraphIntrinsics, int kind) {
        this.kind = kind;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(MultiParagraphIntrinsics.b(this.intrinsics));
            default:
                return Float.valueOf(MultiParagraphIntrinsics.a(this.intrinsics));
        }
    }
}
