package co.lorbemex.android.app.common

/**
 * The menu a session runs under, as session events report it.
 */
class MenuData(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val path: String?,
    @JvmField val key: String?
)
