/*
 * Wraps one long holding a size; comparing packed with UNSPECIFIED tells whether a size is known.
 */
package geometry;

/**
 * A width and a height, as float bits in the high and low halves of one long.
 */
public final class PackedSize {

    /**
     * Both halves NaN: no size is known yet.
     */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packed;

    public PackedSize(final long packed) {
        this.packed = packed;
    }
}
