/*
 * Supplies a media3 MatrixTransformation whose Matrix for each frame comes from
 * DefaultShaderProgram.d, given the frame's presentation time.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.media3.effect.DefaultShaderProgram;
import androidx.media3.effect.MatrixTransformation;

public final class DefaultMatrixTransformation implements MatrixTransformation {
    @Override // androidx.media3.effect.MatrixTransformation
    public final Matrix getMatrix(long j) {
        return DefaultShaderProgram.d(j);
    }
}
