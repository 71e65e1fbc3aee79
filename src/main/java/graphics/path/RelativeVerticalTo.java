/*
 * A relative vertical path segment holding one offset dy. Two segments are equal when their dy
 * values compare equal under Float.compare.
 */
package graphics.path;

import common.Common;

public final class RelativeVerticalTo extends PathSegment {

    /**
     * The distance from the current position to draw vertically
     */
    public final float dy;

    public RelativeVerticalTo(final float dy) {
        super(false, false, 3);
        this.dy = dy;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeVerticalTo)) return false;

        // With Float.compare, NaN equals NaN and -0.0f differs from 0.0f.
        if (Float.compare(this.dy, ((RelativeVerticalTo) other).dy) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is exactly Float.hashCode(dy), which keeps it consistent with equals.
        final int result = Float.hashCode(this.dy);
        return result;
    }

    @Override
    public String toString() {
        return Common.finishString(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
