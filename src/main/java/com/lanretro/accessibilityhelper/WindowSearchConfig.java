package com.lanretro.accessibilityhelper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lanretro.symlog.Logger;

import java.util.Collection;
import java.util.Set;

/**
 * This is the configuration class used in helper, which contains all the information about the
 * targeted application
 */
public class WindowSearchConfig {
    private static final String TAG = "WindowSearchConfig";

    /**
     * Filled from JSON; every entry's readConfig must succeed before the config is returned.
     */
    private Set<WindowConfig> windowConfigs;
    private String resourceFolderName;

    /**
     * Read config from list of accessibility configs
     *
     * @param context application context
     * @param json    JSON reader
     * @param configs JsonSelectConfigs to choose from
     * @param packageName application package name
     * @return configuration with all window configs read, or null
     */
    @Nullable
    public static WindowSearchConfig readConfig(@NonNull Context context, @NonNull Gson json, Collection<JsonSelectConfig> configs, @NonNull String packageName) {
        Resources appResources;

        try {
            // Resources of the target package, used to turn its resource names into text.
            appResources = context.getPackageManager().getResourcesForApplication(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(TAG, "package not found " + packageName);
            return null;
        }

        // Checked after the package lookup, so an unknown package is reported first.
        if (configs.isEmpty()) {
            Logger.error(TAG, "No json config specified");
            return null;
        }

        // Parsed from the JSON chosen among configs for this package. A result with no window
        // configs counts as none.
        WindowSearchConfig windowConfig = Utils.fromJson(context, json, configs, packageName, WindowSearchConfig.class);
        if (windowConfig == null || windowConfig.windowConfigs == null || windowConfig.windowConfigs.isEmpty()) {
            Logger.warn(TAG, "no WindowSearch from windowSearchConfigJsons");
            return null;
        }

        // All or nothing: a single window config that fails to read makes this return null.
        for (WindowConfig filter : windowConfig.windowConfigs) {
            if (!filter.readConfig(context, appResources)) {
                Logger.error(TAG, "invalid windowConfig");
                return null;
            }
        }

        return windowConfig;
    }

    /**
     * Class variable getters
     */
    @Nullable
    public String getResourceFolderName() {
        return resourceFolderName;
    }

    @Nullable
    public Set<WindowConfig> getWindowConfigs() {
        return windowConfigs;
    }
}
