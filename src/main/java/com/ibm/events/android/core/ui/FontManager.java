package com.ibm.events.android.core.ui;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads typefaces from the app's assets once and keeps them, so custom font views share one
 * Typeface per asset path. The Application hands over its assets with init.
 */
public class FontManager {
    private static final FontManager instance = new FontManager();

    private AssetManager assets;
    private final Map<String, Typeface> fonts = new HashMap<>();

    public static void init(AssetManager assets) {
        synchronized (instance) {
            instance.assets = assets;
        }
    }

    public static FontManager getInstance() {
        return instance;
    }

    /**
     * The typeface for an asset path such as "fonts/gotham_book.ttf", or null before init or when
     * the asset cannot be read as a font.
     */
    public synchronized Typeface getFont(String assetPath) {
        Typeface font = fonts.get(assetPath);
        if (font == null && assets != null) {
            try {
                font = Typeface.createFromAsset(assets, assetPath);
            } catch (RuntimeException e) {
                return null;
            }
            fonts.put(assetPath, font);
        }
        return font;
    }
}
