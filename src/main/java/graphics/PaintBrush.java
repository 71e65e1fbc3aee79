package graphics;

import android.graphics.Shader;

/**
 * A brush that paints through a shader made for the size of the area it fills.
 */
public abstract class PaintBrush {

    /**
     * The size is a PackedSize value and is never UNSPECIFIED.
     */
    public abstract Shader createShader(long size);
}
