/*
 * Keeps one config reference that updateConfig replaces whole; the field is volatile, so getConfig
 * on another thread sees the latest replacement without any locking.
 */
package com.avast.android.burger.internal.config;

import androidx.annotation.NonNull;

import com.avast.android.burger.BurgerConfig;

public final class DefaultBurgerConfigProvider implements BurgerConfigProvider {

    private volatile BurgerConfig mConfig;

    public DefaultBurgerConfigProvider(@NonNull BurgerConfig config) {
        mConfig = config;
    }

    @NonNull
    @Override
    public BurgerConfig getConfig() {
        return mConfig;
    }

    @Override
    public void updateConfig(@NonNull BurgerConfig config) {
        mConfig = config;
    }
}
