package com.avast.android.notifications.safeguard.api

interface SafeguardUpdater {
    /**
     *
     *  Adds timestamp of the shown notification into storage.
     * */
    suspend fun addNotification(timestamp: Long)
}
