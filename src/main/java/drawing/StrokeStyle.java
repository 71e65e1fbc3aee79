/*
 * Immutable settings of a stroke: width, miter limit, and join and cap codes, stored as given
 * without checks.
 */
package drawing;

/**
 * Paints the outline. Join codes 0/1/2 are miter/round/bevel, cap codes 0/1/2 butt/round/square.
 */
public final class StrokeStyle extends PaintStyle {

    public final float width;
    public final float miter;
    public final int join;
    public final int cap;

    public StrokeStyle(final float width, final float miter, final int join, final int cap) {
        this.width = width;
        this.miter = miter;
        this.join = join;
        this.cap = cap;
    }
}
