/*
 * Groups static helpers that construct Android framework objects directly: font and content-info
 * builders, a rounded corner, and two methods with empty bodies. Font.Builder, ContentInfo and
 * RoundedCorner exist only from newer Android API levels, so calls here need a matching level
 * check on older devices.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.view.ContentInfo;
import android.view.RoundedCorner;

public abstract class FrameworkObjectFactory {
    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static void noOpOne() {
    }

    public static void noOpTwo() {
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo payload) {
        return new ContentInfo.Builder(payload);
    }

    public static RoundedCorner newRoundedCorner(int position, int radius, int centerX, int centerY) {
        return new RoundedCorner(position, radius, centerX, centerY);
    }
}
