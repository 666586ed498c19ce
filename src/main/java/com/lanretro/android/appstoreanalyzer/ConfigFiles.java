package com.lanretro.android.appstoreanalyzer;

/**
 * Asset paths of the analyzer's JSON configs.
 */
final class ConfigFiles {
    private ConfigFiles() {
    }

    static final class AppSearch {
        /**
         * Lists the raw resource names of the per-store configs (AppStoreSearchConfig).
         */
        static final String CONFIG_PATH = "appstoreanalyzer/app_search_config.json";

        private AppSearch() {
        }
    }
}
