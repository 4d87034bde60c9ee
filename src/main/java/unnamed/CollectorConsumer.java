/*
 * Adapts a stored target to java.util.function.Consumer, with kind choosing how each accepted item
 * is handed over.
 */
package unnamed;

import android.location.Location;

import java.util.Collection;
import java.util.HashSet;
import java.util.function.Consumer;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class CollectorConsumer implements Consumer {
	public final Object collection;
	public final int kind;
	public CollectorConsumer(Object collection, int kind) {
		this.kind = kind;
		this.collection = collection;
	}

	@Override
	public final void accept(Object item) {
		// Kind 0 adds to any Collection; kind 1 expects a HashSet of Class values; kind 2 forwards
		// a Location to an androidx Consumer rather than storing it; other kinds add an Element to
		// jsoup Elements.
		switch (kind) {
			case 0:
				((Collection)this.collection).add(item);
				break;
			case 1:
				((HashSet)this.collection).add((Class)item);
				break;
			case 2:
				((androidx.core.util.Consumer)this.collection).accept((Location)item);
				break;
            default:
				((Elements)this.collection).add((Element)item);
				break;
        }
    }
}
