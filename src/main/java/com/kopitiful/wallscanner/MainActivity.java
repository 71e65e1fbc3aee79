/*
 * Entry activity: it gets the scan view model lazily through androidx's ViewModelLazy and, once
 * the host has set up its lifecycle and saved state, shows its content through the composer.
 */
package com.kopitiful.wallscanner;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.screens.MainActivityContent;
import app.screens.ScanViewModel;
import app.screens.ViewModelProviderLambda;

import host.HostActivity;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;

import runtime.UiComposerImpl;

/**
 * Starts the app: shows the scan screen with the activity's scan view model.
 */
public final class MainActivity extends HostActivity {

    /**
     * Made on first use from the activity's store (kind 1) and default factory (kind 0).
     */
    public final Lazy viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(ScanViewModel.class),
            new ViewModelProviderLambda(this, 1), new ViewModelProviderLambda(this, 0));

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Called first, because HostActivity restores saved state and moves the lifecycle to
        // created here.
        super.onCreate(savedInstanceState);
        // The content draws into a new root view that setContent passes to setContentView.
        UiComposerImpl.setContent(this, new MainActivityContent(this, 1));
    }
}
