// Stand-in for the UI library's graphics layer modifier, the source of a copy.
package androidx.compose.ui.graphics;

public class SimpleGraphicsLayerModifier {

    public float scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY,
            rotationZ, cameraDistance;
    public long transformOrigin, ambientShadowColor, spotShadowColor;
    public Shape shape;
    public boolean clip;
    public int compositingStrategy;
}
