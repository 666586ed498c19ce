package com.avast.android.shepherd2.configproviders;

import androidx.annotation.Nullable;

import com.avast.android.shepherd2.Shepherd2Config;
import com.avast.android.utils.config.ConfigProvider;

/**
 * Base class for Shepherd 2 config providers.
 *
 */
public abstract class BaseShepherd2ConfigProvider extends ConfigProvider<Shepherd2Config> {
    /**
     * Set once by enableShepherd2ConfigChangeListening and null before that.
     */
    protected Shepherd2Config.OnConfigChangedListener mOnConfigChangedListener;

    private boolean isListenerRegistered = false;

    /**
     * It is necessary to call this method to enable Shepherd 2 config change listening.
     * It may be called only once.
     */
    protected final void enableShepherd2ConfigChangeListening() throws IllegalStateException {
        // A second call throws before a new listener is created, so each provider registers at
        // most one listener and gets each change once.
        if (isListenerRegistered) {
            throw new IllegalStateException("Shepherd2 config change listening is already enabled.");
        }

        mOnConfigChangedListener = new Shepherd2Config.OnConfigChangedListener() {
            @Override
            public void onConfigChanged(Shepherd2Config config) {
                // Each changed config is forwarded to newConfig; download failures are ignored
                // below.
                newConfig(config);
            }

            @Override
            public void onConfigDownloadFailed(@Nullable Exception exception, @Nullable String message) {
                // do nothing
            }
        };

        Shepherd2Config.registerOnConfigChangedListener(mOnConfigChangedListener);

        // Set only after registration returns, so a registration that throws leaves this method
        // callable again.
        isListenerRegistered = true;
    }
}
