package graphics.path;

import common.Common;

import hashing.HashCombiner;

/**
 * Relative quadratic curve: one control point and an end position, both
 * relative to the current point.
 */
public final class RelativeQuadTo extends PathSegment {

    /**
     * The control point coordinates for the first (and only) quadratic control point.
     */
    public final float dx1;
    public final float dy1;

    /**
     * The x,y coordinates of the end position relative to the current position.
     */
    public final float dx2;
    public final float dy2;

    /**
     * The super arguments differ between segment types; RelativeReflectiveQuadTo passes the same
     * (false, true, 1).
     */
    public RelativeQuadTo(final float dx1, final float dy1, final float dx2, final float dy2) {
        super(false, true, 1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeQuadTo)) return false;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal segments always hash alike.
        if (Float.compare(this.dx1, ((RelativeQuadTo) other).dx1) != 0) return false;
        if (Float.compare(this.dy1, ((RelativeQuadTo) other).dy1) != 0) return false;
        if (Float.compare(this.dx2, ((RelativeQuadTo) other).dx2) != 0) return false;
        if (Float.compare(this.dy2, ((RelativeQuadTo) other).dy2) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and dy2 is added last
        // unscaled. Any field added to equals must also be added here.
        int result = Float.hashCode(this.dx1) * 31;
        result = HashCombiner.combine(this.dy1, result, 31);
        result = HashCombiner.combine(this.dx2, result, 31);
        result = result + Float.hashCode(this.dy2);
        return result;
    }

    @Override
    public String toString() {
        return Common.finishString(new StringBuilder("RelativeQuadTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2="), this.dy2, ')');
    }
}
