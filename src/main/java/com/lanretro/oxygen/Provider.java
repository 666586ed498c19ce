/*
 * Exposes one shared instance whose getPropertyManager returns a newly created PropertyManager on
 * every call.
 */
package com.lanretro.oxygen;

import com.lanretro.propertymanager.PropertyManager;

import org.jetbrains.annotations.NotNull;

public final class Provider {
    @NotNull
    public static final Provider INSTANCE = new Provider();

    private Provider() {
    }

    @NotNull
    public final PropertyManager getPropertyManager() {
        return new PropertyManager();
    }
}
