/*
 * A single shared scope object, which Buttons passes to a button's content.
 */
package layout;

/**
 * UI runtime stand-in (not the real UI framework): the scope of content drawn inside a row.
 */
public final class RowContentScope {

    public static final RowContentScope INSTANCE = new RowContentScope();
}
