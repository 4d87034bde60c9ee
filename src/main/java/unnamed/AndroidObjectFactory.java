/*
 * Static helpers that each build one Android graphics, media, window or accessibility object by
 * calling its constructor directly. The class holds no state and cannot be instantiated. Every
 * method except noOp returns a new object on each call.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ComposeShader;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class AndroidObjectFactory {

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static ComposeShader createComposeShader(
        Shader shader1,
        Shader shader2,
        BlendMode blendMode
    ) {
        return new ComposeShader(shader1, shader2, blendMode);
    }


    public static RenderNode createRenderNode() {
        // The string is the render node's debug name, fixed here rather than supplied by the
        // caller.
        return new RenderNode("Compose");
    }

    public static MediaSession createMediaSession(
        Context context,
        String tag,
        Bundle sessionInfo
    ) {
        return new MediaSession(context, tag, sessionInfo);
    }

    public static Binder createRearDisplayBinder() {
        // The Binder is created with a fixed descriptor string, so every returned instance carries
        // the same descriptor.
        return new Binder("WINDOW_AREA_REAR_DISPLAY");
    }

    public static void noOp() {
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts the builder from the values already present in the given insets, so only the fields
     * set afterwards differ from the source.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static RenderNode createEdgeEffectRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    /**
     * The raw map is handed straight to the platform constructor, which expects region keys mapped
     * to views.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
