/*
 * Immutable value type holding five int colours: background, heading, body, button container and
 * button text. equals compares all five fields, hashCode chains them through HashCombiner with
 * multiplier 31, and toString prints them in declaration order. A new field must therefore be
 * added to all three methods and to the constructor.
 */
package com.torsano.cliprefactoring.presentation.clip;

import com.torsano.cliprefactoring.data.cache.model.HashCombiner;
import com.torsano.cliprefactoring.domain.model.clip.ClipIntText;

public final class ClipInstructionsPalette {
    public final int backgroundColor;
    public final int headingColor;
    public final int bodyColor;
    public final int buttonContainerColor;
    public final int buttonTextColor;

    public ClipInstructionsPalette(int backgroundColor, int headingColor, int bodyColor, int buttonContainerColor, int buttonTextColor) {
        this.backgroundColor = backgroundColor;
        this.headingColor = headingColor;
        this.bodyColor = bodyColor;
        this.buttonContainerColor = buttonContainerColor;
        this.buttonTextColor = buttonTextColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof ClipInstructionsPalette)) {
            return false;
        }
        ClipInstructionsPalette clipInstructionsPalette = (ClipInstructionsPalette) other;
        return this.backgroundColor == clipInstructionsPalette.backgroundColor && this.headingColor == clipInstructionsPalette.headingColor && this.bodyColor == clipInstructionsPalette.bodyColor && this.buttonContainerColor == clipInstructionsPalette.buttonContainerColor && this.buttonTextColor == clipInstructionsPalette.buttonTextColor;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out. The backgroundColor hash is multiplied by 31, then
        // headingColor, bodyColor and buttonContainerColor are folded in turn through HashCombiner
        // with multiplier 31, and buttonTextColor's hash is added last. Integer.hashCode(x) is x
        // itself, so the raw colour ints feed the hash directly.
        return Integer.hashCode(this.buttonTextColor) + HashCombiner.combine(this.buttonContainerColor, HashCombiner.combine(this.bodyColor, HashCombiner.combine(this.headingColor, Integer.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder clipInstructionsPalette = new StringBuilder();
        clipInstructionsPalette.append("ClipInstructionsPalette(backgroundColor=");
        clipInstructionsPalette.append(this.backgroundColor);
        clipInstructionsPalette.append(", headingColor=");
        clipInstructionsPalette.append(this.headingColor);
        clipInstructionsPalette.append(", bodyColor=");
        clipInstructionsPalette.append(this.bodyColor);
        clipInstructionsPalette.append(", buttonContainerColor=");
        clipInstructionsPalette.append(this.buttonContainerColor);
        clipInstructionsPalette.append(", buttonTextColor=");
        // The last field and the closing parenthesis are appended by ClipIntText.appendInt, and
        // the string it returns is what toString yields.
        return ClipIntText.appendInt(clipInstructionsPalette, this.buttonTextColor, ')');
    }

}
