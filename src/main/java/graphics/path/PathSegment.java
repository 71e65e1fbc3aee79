/*
 * Example of the defaults mask: isCurve true, isQuad true and defaults 1 give isCurve false and
 * isQuad true; defaults 3 makes both false.
 */
package graphics.path;

/**
 * Base of the path segments: whether a segment is a cubic or a quadratic curve.
 */
public abstract class PathSegment {

    public final boolean isCurve;
    public final boolean isQuad;

    /**
     * Bit 1 of defaults means isCurve was left to its default (false), bit 2 the same for isQuad;
     * a defaulted flag ignores the value passed.
     */
    public PathSegment(final boolean isCurve, final boolean isQuad, final int defaults) {
        this.isCurve = (defaults & 1) == 0 && isCurve;
        this.isQuad = (defaults & 2) == 0 && isQuad;
    }
}
