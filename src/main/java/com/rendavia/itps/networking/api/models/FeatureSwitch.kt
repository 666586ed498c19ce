/*
 * Holds on/off feature flags decoded with kotlinx.serialization; each Boolean's initializer is the
 * value kept when the input omits its key, so some features default to enabled and others to
 * disabled.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The compiler plugin generates a serializer that reads and writes these properties by name.
 */
@Serializable
class FeatureSwitch {
    var creditScores: Boolean = true
    /**
     * The input key is idRestorationNativeUpload, so renaming this property leaves the wire format
     * unchanged.
     */
    @SerialName(value = "idRestorationNativeUpload")
    var idRestorationNativeUploadEnabled: Boolean = false
    var creditOnDemand: Boolean = false
    var socialMediaMonitoring: Boolean = false
    var phoneLocks: Boolean = true
    var inHouseAnalytics: Boolean = true
    var paydayLoanLocks: Boolean = true
    var appMigration: Boolean = false
    var creditNewTag: Boolean = false
    var codFrequencyMigration: Boolean = false
    /**
     * Declared val, so code cannot change it after construction, but the generated deserializer
     * still sets it from input.
     */
    val creditUDM: Boolean = false
    var qualtrics: Boolean = false
    var appStoreInAppRating: Boolean = true
    var identityNews: Boolean = false
    var eGainEnabled: Boolean = false
    var alertDetailsV2: Boolean = false
    var photoUpload: Boolean = false
    /**
     * Internal limits these four flags to this module; they are still serialized like the rest.
     */
    internal var iapEnabled: Boolean = false
    internal var iapEnabled_US: Boolean = false
    internal var iapCreditEnabled: Boolean = false
    internal var iapCreditEnabled_US: Boolean = false
    var transactionMonitoringJP: Boolean = false
    var financialMonitoringUK: Boolean = false
    var financialMonitoringUSCAEnhancedUI: Boolean = false
    var ccaiChatEnabled: Boolean = true
    var financialOfferEnabled: Boolean = false
    var creditInsightsEnabled: Boolean = false
    var idVaultDailyScanEnabled: Boolean = true
    var creditUnlockPromptEnabled : Boolean = false
    var creditDataAccessConsentEnabled: Boolean = false
}
