/*
 * A text span that applies a fill or stroke style to the paint when text is drawn. A fill style
 * switches the paint to FILL. A StrokeStyle switches it to STROKE and copies its width and miter.
 * Its integer join and cap codes become Android's Paint.Join and Paint.Cap, and any path effect is
 * cleared.
 */
package text.style;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import drawing.FillStyle;
import drawing.PaintStyle;
import drawing.StrokeStyle;

import graphics.StrokeValues;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a fill or stroke draw style to the text paint.
 */
public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final PaintStyle style;
    public StrokeStyleSpan(final PaintStyle style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        // A null paint is ignored, so the span does nothing.
        if (textPaint != null) {
            // Map the style to paint flags
            // Only the shared FillStyle instance selects FILL. Styles that are neither this
            // instance nor a StrokeStyle leave the paint untouched.
            if (Intrinsics.areEqual(style, FillStyle.instance)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else  {
                final StrokeStyle stroke = style instanceof StrokeStyle ? (StrokeStyle) style : null;
                if (stroke != null) {
                    textPaint.setStyle(Paint.Style.STROKE);
                    // Width and miter are copied as they are, with no range check.
                    textPaint.setStrokeWidth(stroke.width);
                    textPaint.setStrokeMiter(stroke.miter);

                    // Map to native join/cap constants
                    final int join = stroke.join;
                    final Paint.Join strokeJoin;
                    // Join codes map as 0 to MITER, 1 to ROUND and 2 to BEVEL. Any other code
                    // falls back to MITER, for example 5 gives MITER.
                    if (StrokeValues.joinEquals(join, 0)) {
                        strokeJoin = Paint.Join.MITER;
                    } else {
                        if (StrokeValues.joinEquals(join, 1)) {
                            strokeJoin = Paint.Join.ROUND;
                        } else {
                            if (StrokeValues.joinEquals(join, 2)) {
                                strokeJoin = Paint.Join.BEVEL;
                            } else {
                                strokeJoin = Paint.Join.MITER;
                            }
                        }
                    }
                    textPaint.setStrokeJoin(strokeJoin);
                    final int cap = stroke.cap;
                    final Paint.Cap strokeCap;
                    // Cap codes map as 0 to BUTT, 1 to ROUND and 2 to SQUARE. Any other code falls
                    // back to BUTT.
                    if (StrokeValues.capEquals(cap, 0)) {
                        strokeCap = Paint.Cap.BUTT;
                    } else {
                        if (StrokeValues.capEquals(cap, 1)) {
                            strokeCap = Paint.Cap.ROUND;
                        } else {
                            if (StrokeValues.capEquals(cap, 2)) {
                                strokeCap = Paint.Cap.SQUARE;
                            } else {
                                strokeCap = Paint.Cap.BUTT;
                            }
                        }
                    }
                    // The cap is set after the join, and both are set before the path effect is
                    // cleared. Each call therefore replaces all of these paint settings together.
                    textPaint.setStrokeCap(strokeCap);

                    // The path effect is always cleared
                    textPaint.setPathEffect(null);
                }
            }
        }
    }
}
