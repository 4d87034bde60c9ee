/*
 * Binds a coil Image so that a later call with an ImageRequest can pass both to one of six static
 * Builder helpers. kind selects the helper, and the helper's result is returned unchanged.
 */
package unnamed;

import coil3.Image;
import coil3.ImageLoader;
import coil3.request.ImageRequest;

import kotlin.jvm.functions.Function1;

public final class ImageRequestConfigurer implements Function1 {
    /**
     * 0 to 2 select ImageLoader.Builder helpers b, c and a, 3 and 4 select ImageRequest.Builder a
     * and c, and every other value selects ImageRequest.Builder.b.
     */
    public final int kind;

    public final Image image;

    public ImageRequestConfigurer(Image image, int i) {
        this.kind = i;
        this.image = image;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Passing anything but an ImageRequest throws ClassCastException in every branch.
        switch (this.kind) {
            case 0:
                return ImageLoader.Builder.b(this.image, (ImageRequest) obj);
            case 1:
                return ImageLoader.Builder.c(this.image, (ImageRequest) obj);
            case 2:
                return ImageLoader.Builder.a(this.image, (ImageRequest) obj);
            case 3:
                return ImageRequest.Builder.a(this.image, (ImageRequest) obj);
            case 4:
                return ImageRequest.Builder.c(this.image, (ImageRequest) obj);
            default:
                return ImageRequest.Builder.b(this.image, (ImageRequest) obj);
        }
    }
}
