package com.ibm.events.android.wimbledon.base;

/**
 * A levelable object. This is applied in the LevelTextView, the LevelImageView and the LevelCheckBox.
 * It is a hint that the object may have a parent object that might have a background specific level.
 */
public interface LevelSetter {
    /**
     * The value is passed straight to Drawable.setLevel by the implementing views.
     */
    public int getLevel();
    public void setLevel(int level);
}
