/*
 * A text span that sets a shader, and optionally an alpha, on the paint each time the text is
 * drawn. The shader is a derived value built from this span, and the size state starts as
 * unspecified.
 */
package text.style;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import dispatch.DispatchLambda;

import geometry.PackedSize;

import graphics.PaintBrush;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import runtime.DerivedValue;
import runtime.MutableValue;
import runtime.StateRuntime;

/**
 * Applies a brush shader and an alpha to the text paint.
 */
public final class BrushSpan extends CharacterStyle implements UpdateAppearance {

    public final PaintBrush brush;
    public final DerivedValue shader;
    public final MutableValue sizeState;
    public final float alpha;
    public BrushSpan(final PaintBrush brush, final float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.sizeState = StateRuntime.mutableValueOf(new PackedSize(PackedSize.UNSPECIFIED));
        this.shader = new DerivedValue(new DispatchLambda(18, this));
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        // A NaN alpha leaves the paint's alpha unchanged.
        if (!Float.isNaN(alpha)) {
            // Alpha is clamped to 0..1, scaled to 0..255 and rounded. For example, 0.5 gives
            // 127.5, which rounds to 128; 1.3 is clamped to 1 and gives 255.
            textPaint.setAlpha(MathKt.roundToInt(RangesKt.coerceIn(alpha, 0.0F, 1.0F) * 255));
        }
        // The shader is set on every call, even when alpha is NaN.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
