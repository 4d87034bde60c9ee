package com.ibm.events.android.wimbledon.draws

/**
 * Pre-computed per-(round, chip, position) values used by the layout.
 *
 * @property preindices Index at the current page per round, chip and match position.
 * @property heights Largest index plus one, per chip.
 */
internal data class Precomputed(
    val preindices: Array<Array<FloatArray>>,
    val heights: FloatArray
) {
    /**
     * The generated data-class equals would compare arrays by reference. This compares their
     * contents, so recomputing identical values gives an equal instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Precomputed
        return preindices.contentDeepEquals(other.preindices) &&
                heights.contentEquals(other.heights)
    }

    /**
     * Hashes the array contents so the hash matches the content-based equals.
     */
    override fun hashCode(): Int {
        var result = preindices.contentDeepHashCode()
        result = 31 * result + heights.contentHashCode()
        return result
    }
}
