/*
 * Converts a dashboard query response into the rows stored as dashboard sections. It first rejects
 * a failed overall status by throwing NagResponseException, then serializes each section object
 * that the response contains to JSON and pairs it with that section's DashboardSection id.
 */
package com.pritario.nagclient.internal.nag

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pritario.nagclient.NagRepository.DashboardSection
import com.pritario.nagclient.internal.nag.db.NagSection
import com.lanretro.symlog.SymLog

/**
 * Convert response QueryResponse to list of database dashboard sections [NagSection]
 */
fun QueryResponse.toSections(): List<NagSection> {
    // DataStatus.fromString turns the textual mStatus into the numeric code that is compared here.
    val status = DataStatus.fromString(mStatus)
    // Status codes 6 and 7 mark a failed query
    if (status == 6 || status == 7) {
        SymLog.w("NagConnection", "QueryResponse status: $mStatus")
        throw NagResponseException("NAG query response: $mStatus")
    }

    val sections = mutableListOf<NagSection>()
    // serializeNulls keeps null fields as explicit JSON nulls, so the stored JSON carries every
    // field of the section object, including empty ones.
    val gson: Gson = GsonBuilder().serializeNulls().create()

    // Each block adds a section only when the response holds it; absent sections produce no row,
    // and the list order follows these blocks, not the order requested.
    mLicensing?.let {
        sections.add(NagSection(DashboardSection.LICENSING.id, gson.toJson(it)))
    }

    mDeviceSecurity?.let {
        sections.add(NagSection(DashboardSection.DEVICE_SECURITY.id, gson.toJson(it)))
    }

    mDarkWebMonitoring?.let {
        sections.add(NagSection(DashboardSection.DARK_WEB_MONITORING.id, gson.toJson(it)))
    }

    mBackup?.let {
        sections.add(NagSection(DashboardSection.BACKUP.id, gson.toJson(it)))
    }

    mIdentityProtection?.let {
        sections.add(NagSection(DashboardSection.IDENTITY_PROTECTION.id, gson.toJson(it)))
    }

    mIdentityProtectionLite?.let {
        sections.add(NagSection(DashboardSection.IDENTITY_PROTECTION_LITE.id, gson.toJson(it)))
    }

    mOnlineFamily?.let {
        sections.add(NagSection(DashboardSection.ONLINE_FAMILY.id, gson.toJson(it)))
    }

    mCreditMonitoring?.let {
        sections.add(NagSection(DashboardSection.CREDIT_MONITORING.id, gson.toJson(it)))
    }

    mVpn?.let {
        sections.add(NagSection(DashboardSection.VPN.id, gson.toJson(it)))
    }

    mPasswordManager?.let {
        sections.add(NagSection(DashboardSection.PASSWORD_MANAGER.id, gson.toJson(it)))
    }

    mPrivacyMonitor?.let {
        sections.add(NagSection(DashboardSection.PRIVACY_MONITOR.id, gson.toJson(it)))
    }

    mPrivacyMonitorAssistant?.let {
        sections.add(NagSection(DashboardSection.PRIVACY_MONITOR_ASSISTANT.id, gson.toJson(it)))
    }

    mAntiTrack?.let {
        sections.add(NagSection(DashboardSection.ANTI_TRACK.id, gson.toJson(it)))
    }

    // Can be empty when the status passes but the response contains no sections.
    return sections
}
