/*
 * Implements Coil's ExifOrientationStrategy by forwarding the mime type and source to one of three
 * static checks on that interface. kind 0 picks b, kind 1 picks c, and any other value picks a.
 * This class does nothing else.
 */
package unnamed;

import coil3.decode.ExifOrientationStrategy;

import okio.BufferedSource;

public final class ExifOrientationCheck implements ExifOrientationStrategy {
    public final int kind;

    public ExifOrientationCheck(int kind) {
        this.kind = kind;
    }

    @Override // coil3.decode.ExifOrientationStrategy
    public final boolean supports(String mimeType, BufferedSource source) {
        switch (this.kind) {
            case 0:
                return ExifOrientationStrategy.b(mimeType, source);
            case 1:
                return ExifOrientationStrategy.c(mimeType, source);
            default:
                return ExifOrientationStrategy.a(mimeType, source);
        }
    }
}
