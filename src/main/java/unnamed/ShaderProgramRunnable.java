/*
 * Defers a call that passes an exception to a BaseGlShaderProgram, choosing one of two static
 * entry points by variant.
 */
package unnamed;

import androidx.media3.effect.BaseGlShaderProgram;

public final class ShaderProgramRunnable implements Runnable {
    public final int variant;
    public final BaseGlShaderProgram program;
    public final Exception error;

    public ShaderProgramRunnable(BaseGlShaderProgram p, Exception e, int i) {
        variant = i; program = p; error = e;
    }
    @Override
    public final void run() {
        // Variant 0 calls b and every other value calls a, the reverse of alphabetical order, so
        // check this before changing a code.
        switch (variant) {
        case 0: BaseGlShaderProgram.b(program, error); break;
        default: BaseGlShaderProgram.a(program, error); break;
        }
    }
}
