// Stand-in for the UI library's graphics layer properties; mutatedFields: a bit per change.
package androidx.compose.ui.graphics;

public class ReusableGraphicsLayerScope {

    /**
     * Writes mark no bit, unlike the library's setters.
     */
    public int mutatedFields;
    public float scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY,
            rotationZ, cameraDistance;
    public long transformOrigin, ambientShadowColor, spotShadowColor;
    public Shape shape;
    public boolean clip;
    public int compositingStrategy;
}
