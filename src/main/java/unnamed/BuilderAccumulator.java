/*
 * Adds one element to a builder whose type is picked by kind: 0 list, 1 set, 2 range set, 3 sorted
 * set, and any other value a string joiner. A builder that does not match kind fails the cast with
 * ClassCastException.
 */
package unnamed;

public final class BuilderAccumulator implements java.util.function.BiConsumer
{
	// selects which builder type accept() adds to
	public final int kind;

	public BuilderAccumulator(int kind)
	{
		this.kind = kind;
	}

	@Override public final void accept(Object builder, Object element)
	{
		switch (kind) {
			case 0: ((com.google.common.collect.ImmutableList.Builder)builder).add(element); break;
			case 1: ((com.google.common.collect.ImmutableSet.Builder)builder).add(element); break;
			// Kind 2 also casts the element to Range, so an element that is not a Range fails here
			// and nothing is added.
			case 2: ((com.google.common.collect.ImmutableRangeSet.Builder)builder).add((com.google.common.collect.Range)element); break;
			case 3: ((com.google.common.collect.ImmutableSortedSet.Builder)builder).add(element); break;
			default: ((org.jsoup.internal.StringUtil.StringJoiner)builder).add((CharSequence)element);
		}
	}
}
