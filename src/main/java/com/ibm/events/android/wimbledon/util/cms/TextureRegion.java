package com.ibm.events.android.wimbledon.util.cms;

/**
 * Texture coordinates of a region within a texture.
 * The coordinates are calculated when the object is constructed.
 */
public class TextureRegion {

    public float u1, v1, u2, v2;

    public TextureRegion(float textureWidth, float textureHeight, float x, float y, float width, float height) {
        this.u1 = x / textureWidth;
        this.v1 = y / textureHeight;
        // u2 and v2 add the normalized size to the start, e.g. x=64, width=32 in 128 spans 0.5 to
        // 0.75.
        this.u2 = this.u1 + width / textureWidth;
        this.v2 = this.v1 + height / textureHeight;
    }
}
