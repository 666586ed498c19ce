package com.avast.android.utils.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Singleton class encapsulating common settings.
 * Holds global configuration with settings applicable for all apps of the app ecosystem.
 */
public class AvastCommon {

    /**
     * volatile is required for the double-checked locking below, so other threads never see a
     * partially constructed instance.
     */
    private static volatile AvastCommon sInstance;

    /**
     * Written by init without locking, so init is expected to run before other threads read the
     * config.
     */
    private AvastCommonConfig mConfig;

    private AvastCommon() {
        // Singleton - no instantiation outside getInstance() method.
    }

    /**
     * Gets singleton class instance.
     *
     * @return singleton instance.
     */
    public static AvastCommon getInstance() {
        if (sInstance == null) {
            synchronized (AvastCommon.class) {
                if (sInstance == null) {
                    sInstance = new AvastCommon();
                }
            }
        }
        return sInstance;
    }

    /**
     * Initializes library with global values for the app ecosystem.
     *
     * @param config configuration instance
     */
    public void init(@NonNull AvastCommonConfig config) {
        // A later call replaces the earlier config, and nothing guards against repeated init.
        mConfig = config;
    }

    /**
     * Gets information about initialization state.
     *
     * @return true if {@link AvastCommon#init(AvastCommonConfig)} has already been called
     */
    public boolean isInitialized() {
        return mConfig != null;
    }

    /**
     * @return GUID from the configuration, or null if not initialized
     */
    @Nullable
    public String getGuid() {
        // Null until init has been called, not only when the config holds no GUID.
        return mConfig != null ? mConfig.getGuid() : null;
    }

    /**
     * Returns the PartnerID from the configuration.
     *
     * @return PartnerID, or null when unavailable
     */
    @Nullable
    public String getPartner() {
        return mConfig != null ? mConfig.getPartnerId() : null;
    }
}
