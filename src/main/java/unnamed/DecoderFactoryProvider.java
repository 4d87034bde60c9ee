/*
 * Holds a decoder factory and, when invoked, passes it to one of three helpers and returns the
 * result: kind 0 and kind 1 use the registry builder, and any other value uses the utility
 * function.
 */
package unnamed;

public final class DecoderFactoryProvider implements kotlin.jvm.functions.Function0
{
	public final coil3.decode.Decoder.Factory factory;
	// selects which call invoke() forwards to
	public final int kind;

	public DecoderFactoryProvider(coil3.decode.Decoder.Factory factory, int k)
	{
		kind = k;
		this.factory = factory;
	}

	@Override public final Object invoke()
	{
		switch (kind) {
			case 0: return coil3.ComponentRegistry.Builder.a(factory);
			case 1: return coil3.ComponentRegistry.Builder.b(factory);
			default: return coil3.util.UtilsKt.a(factory);
		}
	}
}
