package com.ibm.events.android.core.ui;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads typefaces from the app's assets once and keeps them, so custom font views share one
 * Typeface per asset path. init must run (from the Application) before getInstance.
 */
public class FontManager {
    private static FontManager instance;

    private final AssetManager assets;
    private final Map<String, Typeface> fonts = new HashMap<>();

    private FontManager(AssetManager assets) {
        this.assets = assets;
    }

    public static synchronized void init(AssetManager assets) {
        instance = new FontManager(assets);
    }

    public static synchronized FontManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FontManager.init was not called");
        }
        return instance;
    }

    /**
     * The typeface for an asset path such as "fonts/gotham_book.ttf", or null when the asset
     * cannot be read as a font.
     */
    public synchronized Typeface getFont(String assetPath) {
        Typeface font = fonts.get(assetPath);
        if (font == null) {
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
