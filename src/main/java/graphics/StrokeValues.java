/*
 * Compares join and cap codes as plain ints, so equal codes match whatever style they came from.
 */
package graphics;

/**
 * Comparisons of stroke join and cap codes.
 */
public abstract class StrokeValues {

    public static boolean joinEquals(final int join, final int other) {
        return join == other;
    }

    public static boolean capEquals(final int cap, final int other) {
        return cap == other;
    }
}
