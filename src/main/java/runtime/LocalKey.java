/*
 * Pairs a key with its default; UiComposerImpl.consume returns the default held here.
 */
package runtime;

/**
 * UI runtime stand-in (not the real UI framework): a key for a value that the composer hands down
 * to what it draws, with the value used where nothing provides one.
 */
public final class LocalKey {

    public final Object defaultValue;

    public LocalKey(final Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
