package drawing;

/**
 * How a shape or text is painted: filled or stroked.
 */
public abstract class PaintStyle {
}
