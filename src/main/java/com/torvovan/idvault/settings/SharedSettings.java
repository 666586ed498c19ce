/*
 * Single method exposing the backing Settings store; implementations must return non-null.
 */
package com.torvovan.idvault.settings;

import com.russhwolf.settings.Settings;

import org.jetbrains.annotations.NotNull;

public interface SharedSettings {
    @NotNull
    public Settings sharedPreferences();
}
