package co.lorbemex.android.modulemanager

/**
 * Keys of the map handed to a module's Configurable.configure, by name.
 */
enum class ConfigurationParameters {
    QUARARA_API_KEY,
    QUARARA_CUSTOM_URL
}
