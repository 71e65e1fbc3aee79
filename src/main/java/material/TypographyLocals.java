/*
 * Holds the typography key; since the composer here provides no value, every consume gets this
 * default set.
 */
package material;

import runtime.LocalKey;

import typography.TextStyleSpec;

/**
 * UI runtime stand-in (not the real UI framework): the typography that drawn texts consume.
 */
public abstract class TypographyLocals {

    public static final LocalKey localTypography = new LocalKey(new TypographySet(new TextStyleSpec(16f)));
}
