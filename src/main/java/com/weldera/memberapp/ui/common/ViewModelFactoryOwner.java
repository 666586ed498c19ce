package com.weldera.memberapp.ui.common;

import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes a [ViewModelProvider.Factory] so that Compose code can create view models
 * with the owner's factory.
 */
public interface ViewModelFactoryOwner {
    /** Returns the [ViewModelProvider.Factory] to use from Compose. */
    @NotNull
    ViewModelProvider.Factory getViewModelFactoryForCompose();
}
