/*
 * A relative reflective quadratic path segment that holds only an end offset dx, dy. It defines
 * value equality and a matching hash.
 */
package graphics.path;

import common.Common;

public final class RelativeReflectiveQuadTo extends PathSegment {

    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(final float dx, final float dy) {
        super(false, true, 1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeReflectiveQuadTo)) return false;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so two
        // segments that differ only in the sign of a zero are not equal.
        if (Float.compare(this.dx, ((RelativeReflectiveQuadTo) other).dx) != 0) return false;
        if (Float.compare(this.dy, ((RelativeReflectiveQuadTo) other).dy) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the hash of dx plus the hash of dy.
        int result = Float.hashCode(this.dx) * 31;
        result = result + Float.hashCode(this.dy);
        return result;
    }

    @Override
    public String toString() {
        return Common.finishString(new StringBuilder("RelativeReflectiveQuadTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
