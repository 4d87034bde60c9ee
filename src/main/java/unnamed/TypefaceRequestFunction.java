/*
 * One-argument function bound to a font family resolver. Invoked with a TypefaceRequest, it passes
 * the resolver and the request to one of two static resolver helpers.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;

import kotlin.jvm.functions.Function1;

public final class TypefaceRequestFunction implements Function1 {
    public final int selector;
    public final FontFamilyResolverImpl resolver;

    public TypefaceRequestFunction(FontFamilyResolverImpl resolver, int selector){
        this.selector = selector;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object request){
        // Selector 0 picks the first helper and any other value the second. An argument that is
        // not a TypefaceRequest throws ClassCastException.
        switch(selector) {
            case 0:
                return FontFamilyResolverImpl.d(resolver, (TypefaceRequest) request);
        }
        return FontFamilyResolverImpl.b(resolver, (TypefaceRequest) request);
    }
}
