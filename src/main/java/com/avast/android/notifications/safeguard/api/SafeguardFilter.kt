package com.avast.android.notifications.safeguard.api

interface SafeguardFilter {
    /**
     *  Checks whether a notification of the given priority may be shown.
     *
     *  @param priority Priority of the notification.
     *  @return Response telling if the notification could be shown.
     * */
    suspend fun checkSafeGuard(priority: Priority): SafeguardResponse

    /**
     * Whether the user opted out of the safeguard feature.
     * */
    val userOptOut: Boolean
}
