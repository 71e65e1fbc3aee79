package graphics.path;

import common.Common;

import hashing.HashCombiner;

/**
 * Reflective curve to position dx2,dy2 relative to the current point's position,
 * with dx1,dy1 as the second control point.
 */
public final class RelativeReflectiveCurveTo extends PathSegment {

    /**
     * The control point coordinates for the second control point.
     */
    public final float dx1;
    public final float dy1;

    /**
     * The x,y coordinates of the end position relative to the current position.
     */
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(final float dx1, final float dy1, final float dx2, final float dy2) {
        // The super arguments differ from RelativeQuadTo's (false, true, 1); keep them when adding
        // or copying segment types.
        super(true, false, 2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeReflectiveCurveTo)) return false;

        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, in line with the
        // Float.hashCode values used in hashCode.
        if (Float.compare(this.dx1, ((RelativeReflectiveCurveTo) other).dx1) != 0) return false;
        if (Float.compare(this.dy1, ((RelativeReflectiveCurveTo) other).dy1) != 0) return false;
        if (Float.compare(this.dx2, ((RelativeReflectiveCurveTo) other).dx2) != 0) return false;
        if (Float.compare(this.dy2, ((RelativeReflectiveCurveTo) other).dy2) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // All fields are final, so the hash never changes after construction. Keep the field order
        // here the same as in equals.
        int result = Float.hashCode(this.dx1) * 31;
        result = HashCombiner.combine(this.dy1, result, 31);
        result = HashCombiner.combine(this.dx2, result, 31);
        result = result + Float.hashCode(this.dy2);
        return result;
    }

    @Override
    public String toString() {
        return Common.finishString(new StringBuilder("RelativeReflectiveCurveTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2="), this.dy2, ')');
    }
}
