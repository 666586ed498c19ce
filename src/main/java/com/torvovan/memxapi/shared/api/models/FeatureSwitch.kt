/*
 * Holds on/off flags for app features, read through kotlinx.serialization. A flag whose key is
 * missing from the data keeps the default given here.
 */
package com.torvovan.memxapi.shared.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FeatureSwitch {
    var creditScores: Boolean = true

    /**
     * In the serialized data this flag's key is idRestorationNativeUpload, not the property name.
     */
    @SerialName("idRestorationNativeUpload")
    var idRestorationNativeUploadEnabled: Boolean = false
    var creditOnDemand: Boolean = false
    var socialMediaMonitoring: Boolean = false
    var phoneLocks: Boolean = true
    var paydayLoanLocks: Boolean = true
    var appMigration: Boolean = false
    var creditNewTag: Boolean = false
    var codFrequencyMigration: Boolean = false
    var medallia: Boolean = false
    var identityNews: Boolean = false
}
