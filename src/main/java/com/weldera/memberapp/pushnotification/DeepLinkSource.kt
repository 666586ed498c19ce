/*
 * Names where a deep link came from, each entry holding the string that a source extra or link
 * carries. fromString matches that string ignoring case and returns null when no entry matches.
 */
package com.weldera.memberapp.pushnotification

enum class DeepLinkSource(val source: String) {
    PushNotification("PushNotification"),
    AppNotifications("AppNotification"),
    Shortcut("Shortcut"),
    NORTON_VPN("com.lanretro.securewifi"),
    NORTON_360("com.lanretro.mobilesecurity"),
    WELDERA_LEGACY("com.weldera.memberapp"),
    Email("Email");

    companion object {
        fun fromString(source: String?): DeepLinkSource? {
            return entries.firstOrNull {
                it.source.equals(source, ignoreCase = true)
            }
        }
    }
}
