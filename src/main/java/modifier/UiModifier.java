package modifier;

/**
 * UI runtime stand-in (not the real UI framework): the type of a drawn element's modifier. This
 * stand-in applies none.
 */
public final class UiModifier {
}
