/*
 * Checks the value semantics of path segments (toString, hashCode, equality with signed zero and
 * the curve and quad flags) and two text spans that change a TextPaint. BrushSpan applies a
 * clamped alpha and, once a size is known, the brush's shader. StrokeStyleSpan switches the paint
 * between fill and stroke, setting width, miter, join and cap and clearing the path effect.
 */
package text.style;

import static org.junit.Assert.*;

import android.graphics.*;
import android.graphics.Paint.*;
import android.text.TextPaint;
import drawing.*;
import geometry.PackedSize;
import graphics.PaintBrush;
import graphics.path.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// Legacy Paint drops the miter.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpanAndSegmentTest {

    @Test
    public void segments() {
        final RelativeQuadTo q = new RelativeQuadTo(1, 2, 3, 4);
        assertEquals("RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0)", q.toString());
        // Bits of 1..4 folded by 31
        assertEquals(-658505728, q.hashCode());
        // The bits of -0f are 0x80000000 while those of 0f are 0, so 31 × 0 + 0x80000000 folds to
        // Integer.MIN_VALUE, and equality compares bits, not ==.
        assertEquals(Integer.MIN_VALUE, new RelativeReflectiveQuadTo(0f, -0f).hashCode());
        assertNotEquals(new RelativeReflectiveQuadTo(0f, 0f), new RelativeReflectiveQuadTo(0f, -0f));
        final PathSegment c = new RelativeReflectiveCurveTo(0, 0, 0, 0);
        // Defaulted flags stay false.
        final PathSegment d = new PathSegment(true, true, 3) { };
        // RelativeQuadTo counts only as a quad and the reflective curve only as a curve.
        assertTrue(!q.isCurve && q.isQuad && c.isCurve && !c.isQuad && !d.isCurve && !d.isQuad);
    }

    @Test
    public void brushSpan() {
        final Shader made = new Shader();
        final PaintBrush brush = new PaintBrush() {
            // The assertion on size makes any call with a size other than 42 fail the test.
            public Shader createShader(final long size) {
                assertEquals(42, size);
                return made;
            }
        };
        final TextPaint p = new TextPaint();
        p.setShader(made);
        // No size: no shader.
        new BrushSpan(brush, 0.25f).updateDrawState(p);
        // 0.25 × 255 = 63.75, which rounds to 64.
        assertEquals(64, p.getAlpha());
        assertNull(p.getShader());
        // A NaN alpha leaves the alpha the paint already has, 64 from the previous span.
        final BrushSpan span = new BrushSpan(brush, Float.NaN);
        span.sizeState.setValue(new PackedSize(42));
        // With the size state set to 42, the brush is asked for a shader of that size and the
        // shader it returns is installed.
        span.updateDrawState(p);
        assertEquals(64, p.getAlpha());
        assertSame(made, p.getShader());
        new BrushSpan(brush, 1.7f).updateDrawState(p);
        // 1.7 is clamped to 1, which gives the full 255.
        assertEquals(255, p.getAlpha());
    }

    @Test
    public void strokeStyleSpan() {
        final TextPaint p = new TextPaint();
        final PathEffect fx = new PathEffect();
        p.setStyle(Style.STROKE);
        p.setPathEffect(fx);
        new StrokeStyleSpan(FillStyle.instance).updateDrawState(p);
        assertEquals(Style.FILL, p.getStyle());
        // A fill style sets FILL and leaves the path effect in place.
        assertSame(fx, p.getPathEffect());
        // 0-2 in enum order, 3 falls back; each step changes both.
        p.setStrokeJoin(Join.ROUND);
        // Starting from ROUND means that i = 0 (MITER, BUTT) and the fallback at i = 3, which
        // gives the same pair, both visibly change the paint.
        p.setStrokeCap(Cap.ROUND);
        for (int i = 0; i < 4; i++) {
            // The path effect is set again each round, so the null check below shows that this
            // span cleared it and not an earlier one.
            p.setPathEffect(fx);
            new StrokeStyleSpan(new StrokeStyle(i + 1, i + 5, i, i)).updateDrawState(p);
            assertEquals(Style.STROKE, p.getStyle());
            assertEquals(i + 1, p.getStrokeWidth(), 0);
            assertEquals(i + 5, p.getStrokeMiter(), 0);
            assertEquals(Join.values()[i % 3], p.getStrokeJoin());
            assertEquals(Cap.values()[i % 3], p.getStrokeCap());
            assertNull(p.getPathEffect());
        }
    }
}
