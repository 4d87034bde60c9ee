/*
 * Lets ImageDecoder ask what to do when an image is only partly decoded. The boolean answer comes
 * entirely from Coil's StaticImageDecoder.a, given the DecodeException.
 */
package unnamed;

import android.graphics.ImageDecoder;

import coil3.decode.StaticImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return StaticImageDecoder.a(decodeException);
    }
}
