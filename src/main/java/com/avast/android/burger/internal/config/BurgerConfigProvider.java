package com.avast.android.burger.internal.config;

import androidx.annotation.NonNull;

import com.avast.android.burger.BurgerConfig;

/**
 * Holds the current Burger configuration; a remote config change replaces it.
 */
public interface BurgerConfigProvider {

    @NonNull
    BurgerConfig getConfig();

    void updateConfig(@NonNull BurgerConfig config);
}
