/*
 * Detects an application upgrade by comparing the installed version name with the one stored in
 * settings. On an upgrade it saves an ApplicationUpdatedEvent and stores the new name. If nothing
 * is stored yet, it only records the current name, and only when it parses as three numeric parts.
 * In that case no event is sent.
 */
package com.avast.android.campaigns.internal

import android.content.Context
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.events.ApplicationUpdatedEvent
import com.avast.android.campaigns.internal.event.data.EventRepository
import com.avast.android.utils.device.DeviceUtils
import javax.inject.Inject

class ApplicationVersionEvaluationManager @Inject constructor(
    private val appContext: Context,
    private val settings: Settings,
    private val eventRepository: EventRepository
) {

    fun evaluateApplicationVersionUpdate() {
        if (didApplicationUpdate()) {
            sendApplicationUpdatedEvent()
        }
    }

    private fun didApplicationUpdate(): Boolean {
        val versionName = DeviceUtils.getVersionName(appContext)
        val oneSemVer = semverStandardize(versionName)
        val otherSemVerStr = settings.applicationVersion
        // Returns false on first run so that installing the app never counts as an update.
        if (otherSemVerStr == null) {
            if (isValidSemver(oneSemVer)) {
                settings.applicationVersion = versionName
            }
            return false
        }
        val otherSemVer = semverStandardize(otherSemVerStr)
        // A stored value that is not numeric blocks detection, because it is never replaced here.
        if (!isValidSemver(otherSemVer)) {
            return false
        }
        // Stored and current parts are compared as numbers in order; the first differing part
        // decides, and all equal means no update.
        for (i in oneSemVer.indices) {
            // Stored 1.2.3 against current 1.10.0: part 1 compares "2" with "10", which is
            // negative, so this returns true.
            if (comparePart(otherSemVer[i], oneSemVer[i]) < 0) {
                return true
            }
            if (comparePart(otherSemVer[i], oneSemVer[i]) > 0) {
                return false
            }
        }
        return false
    }

    private fun comparePart(a: String, b: String): Int {
        // Leading zeros are trimmed so that "010" and "10" compare as equal.
        val x = a.trimStart('0')
        val y = b.trimStart('0')
        // A longer digit string is the larger number, for example "10" against "9". Equal lengths
        // compare character by character, which orders digits numerically.
        return if (x.length != y.length) x.length - y.length else x.compareTo(y)
    }

    private fun sendApplicationUpdatedEvent() {
        val versionName = DeviceUtils.getVersionName(appContext)
        val event = ApplicationUpdatedEvent(versionName)
        eventRepository.saveEvent(event)
        // The raw version name is stored after the event, so the next check compares against it
        // and does not report the same update again.
        settings.applicationVersion = versionName
    }

    /**
     * "1.2.3-beta" gives [1, 2, 3]: the part before any '-' or '+', split on dots, padded with "0"
     * or cut to three parts.
     */
    private fun semverStandardize(version: String): Array<String> {
        val parts = version.substringBefore('-').substringBefore('+').split('.')
        return Array(3) { parts.getOrElse(it) { "0" } }
    }

    @Suppress("ReturnCount")
    private fun isValidSemver(version: Array<String>): Boolean {
        if (version.size < 3) {
            return false
        }
        // "1..2" yields an empty part and "1.2.x" a non-digit one, so both are rejected.
        for (part in version) {
            if (part.isEmpty()) {
                return false
            }
            for (i in 0 until part.length) {
                if (!part[i].isDigit()) {
                    return false
                }
            }
        }
        return true
    }
}
