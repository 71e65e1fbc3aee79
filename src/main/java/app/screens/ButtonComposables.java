package app.screens;

import composables.ComposableBlock;

/**
 * Holds the composable content of the tare button.
 */
public abstract class ButtonComposables {

    public static final ComposableBlock zeroButtonContent;

    static {
        // Created once when the class loads and shared by every caller.
        zeroButtonContent = new ComposableBlock(-549687452, ZeroButtonLambda.instance, false);
    }
}
