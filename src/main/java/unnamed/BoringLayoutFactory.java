/*
 * Builds an android.text.BoringLayout for single-line text through one static helper, so callers
 * can pass the fallback line spacing flag along with the other layout settings.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width,
                                                   Layout.Alignment align, float spacingMult, float spacingAdd,
                                                   BoringLayout.Metrics metrics, boolean includePad,
                                                   boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize,
                                                   int ellipsizedWidth) {
        // The constructor takes ellipsize and ellipsizedWidth before fallbackLineSpacing, the
        // reverse of this method's parameter order, so the last three arguments are reordered here
        // rather than passed straight through.
        return new BoringLayout(
                text,
                paint,
                width,
                align,
                spacingMult,
                spacingAdd,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                fallbackLineSpacing);
    }
}
